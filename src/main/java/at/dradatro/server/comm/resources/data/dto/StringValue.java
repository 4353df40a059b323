/*
 * Wraps one string; toString returns it unchanged, including null.
 */
package at.dradatro.server.comm.resources.data.dto;

public class StringValue {

	private String value;
	
    public void setValue(String value) {
        this.value = value;
    }

    public String toString() {
        return value;
    }

}

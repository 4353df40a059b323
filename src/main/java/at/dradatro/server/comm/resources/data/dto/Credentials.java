/*
 * Holds a username and password set through setters.
 */
package at.dradatro.server.comm.resources.data.dto;

public class Credentials {

	private String username;
	private String password;

	/**
	 * The fixed-length mask keeps the password's length out of printed text.
	 */
	public String toString() {
		return username + "/" + "***********";
	}
	
	public void setUsername(String username) {
        this.username = username;
    }
	
	public void setPassword(String password) {
        this.password = password;
    }
}

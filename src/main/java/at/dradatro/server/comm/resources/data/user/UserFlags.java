/*
 * Read-only holder of one nullable active flag that the class never assigns.
 */
package at.dradatro.server.comm.resources.data.user;

public class UserFlags {
	private Boolean active;
	
	public UserFlags() { }
	
	public Boolean getActive() {
		return active;
	}
}

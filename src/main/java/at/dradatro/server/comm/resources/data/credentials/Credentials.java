/*
 * Write-only holder of a username and password: setters fill both values and no getter reads them
 * back.
 */
package at.dradatro.server.comm.resources.data.credentials;

public class Credentials {
	private String username;
	private String password;
	
	public Credentials() { }

	public void setUsername(String username) {
		this.username = username;
	}

	public void setPassword(String password) {
		this.password = password;
	}

}

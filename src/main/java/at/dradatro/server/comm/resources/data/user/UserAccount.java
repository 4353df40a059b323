package at.dradatro.server.comm.resources.data.user;

/**
 * This class just wraps the UserData and a flag holder (UserFlags) class.
 */
public class UserAccount {
	/**
	 * Profile and flags may each be null; check before dereferencing.
	 */
	private UserData profile;
	
	private UserFlags flags;
	
	public UserAccount() { }
	
	public UserData getProfile() {
		return profile;
	}
	
	public UserFlags getFlags() {
		return flags;
	}
}

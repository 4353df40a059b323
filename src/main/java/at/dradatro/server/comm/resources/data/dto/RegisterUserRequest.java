/*
 * Registration payload with email, password, an access token and its type, and a UserData profile,
 * all filled through setters.
 */
package at.dradatro.server.comm.resources.data.dto;

import at.dradatro.server.comm.resources.data.user.UserData;

public class RegisterUserRequest {

	private String email;
	private String password;
	private String accessToken;
	private String tokenType;
	private UserData userData;

    public void setEmail(String email) {
        this.email = email;
    }
    
    public void setPassword(String password) {
        this.password = password;
    }
    
    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
    
    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }
	
    @Override
	public String toString() {
		return
			"RegisterUserRequest [email=" + email + ", password=******"
			+ ", accessToken=" + accessToken + ", tokenType="
			+ tokenType + ", userData=" + userData + "]";
	}
    
}

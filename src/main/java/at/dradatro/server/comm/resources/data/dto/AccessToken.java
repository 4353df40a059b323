/*
 * Holds a session key or access token with its type.
 */
package at.dradatro.server.comm.resources.data.dto;

public class AccessToken {

	private String sessionKey;
	private String accessToken;
	private String tokenType;

	/**
	 * Null tokenType labels sessionKey as an FB session key, OAuth2.0 shows accessToken, and any
	 * other type shows sessionKey.
	 */
	public String toString() {
		return tokenType == null ? sessionKey + " (" + "FB session key)" : "OAuth2.0".equals(tokenType) ? accessToken + " (" + tokenType + ")" : sessionKey + " (" + tokenType + ")" ;
	}

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
    
    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }
}

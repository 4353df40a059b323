package lib.oauth;

/** The token and token secret a provider hands out to a consumer. */
public class OAuthConsumer
{
	private String token;
	private String tokenSecret = "";

	public String getToken() { return token; }

	public String getTokenSecret() { return tokenSecret; }

	public void setTokenWithSecret(String token, String tokenSecret)
	{
		this.token = token;
		this.tokenSecret = tokenSecret;
	}
}

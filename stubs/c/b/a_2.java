// Stand-in for the Twitter client library's access token (token and token secret).
package c.b;

public class a_2 {
	private final String token;
	private final String secret;

	public a_2(String token, String secret) {
		this.token = token;
		this.secret = secret;
	}

	/** token secret */
	public String a() { return secret; }

	/** token */
	public String b() { return token; }
}

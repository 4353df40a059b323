// Stand-in for the Twitter client library (the signed-in user's service): plain sign-in stand-in,
// no network.
package c;

public class e {
	private final c.b.a_2 token;

	public e(c.b.a_2 token) { this.token = token; }

	/** Verify credentials: a Twitter access token starts with the user's id before the '-'. */
	public h a() { return new h(token.b().split("-")[0]); }

	/** Status update; Twitter refuses more than 140 characters. */
	public String a(String status) {
		if (status.length() > 140) throw new IllegalArgumentException("status over 140 characters");
		return status;
	}
}

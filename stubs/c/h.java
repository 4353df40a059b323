// Stand-in for the Twitter client library's user.
package c;

public class h {
	private final String screenName;

	public h(String screenName) { this.screenName = screenName; }

	/** screen name */
	public String a() { return screenName; }
}

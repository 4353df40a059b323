/* Stand-in for the Facebook Android SDK (obfuscated com.b.a): the dialog error. */
package com.b.a;

public class e extends Throwable {
	public e(String message) {
		super(message);
	}
}

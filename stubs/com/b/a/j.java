/* Stand-in for the Facebook Android SDK (obfuscated com.b.a): the Facebook error with its code. */
package com.b.a;

public class j extends RuntimeException {
	private final int code;

	public j(String message, int code) {
		super(message);
		this.code = code;
	}

	public int a() {
		return code;
	}
}

/* Stand-in for the Facebook Android SDK (com.facebook.android): the Facebook error with its code. */
package com.facebook.android;

public class FacebookError extends RuntimeException {
	private final int code;

	public FacebookError(String message, int code) {
		super(message);
		this.code = code;
	}

	public int getErrorCode() {
		return code;
	}
}

package com.dradatro.android.webservice.callback;

public interface ResultListener {
	/** called on success
	 * 
	 * @param statusCode (http)
	 * @param parsedObject if applicable, the already parsed object will be passed
	 */
	public void onSuccess(int statusCode, Object parsedObject);
	/**
	 * statusCode may be a negative code such as -9 or -8 rather than an HTTP status.
	 */
	public void onError(int statusCode, Exception exception, String rawResponse);
}

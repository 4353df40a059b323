package com.dradatro.android.webservice.callback;

import java.util.Hashtable;

/**
 * Receives the unparsed result of a request; the classes here turn it into ResultListener calls.
 */
public interface RawResponseListener {
	/** called on success
	 * 
	 * @param statusCode http status code
	 * @param rawResponse the raw response as string
	 */
	public void onResponse(int statusCode, String rawResponse, Hashtable<String, String> messageHeaders);
	public void onFailure(int statusCode, Exception exception, String rawResponse, Hashtable<String, String> messageHeaders);
}

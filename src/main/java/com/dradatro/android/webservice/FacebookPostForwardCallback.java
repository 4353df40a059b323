/*
 * Delivers the outcome of the queued second POST started by FacebookPostCallback. On success the
 * raw reply string, unparsed, is the result object. A failure is reported with code -8 in place of
 * the HTTP status, which differs from the -9 and 500 used by the first step.
 */
package com.dradatro.android.webservice;

import com.dradatro.android.webservice.callback.RawResponseListener;
import com.dradatro.android.webservice.callback.ResultListener;

import java.util.Hashtable;

class FacebookPostForwardCallback implements RawResponseListener {

	final FacebookPostCallback parent;
	private final ResultListener callback;
	
	FacebookPostForwardCallback(FacebookPostCallback parent, ResultListener callback)
	{
		this.parent = parent;
		this.callback = callback;
	}

	@Override
	public void onResponse(int statusCode, String response, Hashtable<String, String> messageHeaders) {
		WebServiceLog.logDebug("WebService", "facebook post v2 successfull!");

		callback.onSuccess(statusCode, response);
	}

	@Override
	public void onFailure(int statusCode, Exception exception, String customMessage, Hashtable<String, String> messageHeaders) {
		callback.onError(-8, exception, customMessage);
		WebServiceLog.logError("WebService", "facebook post v2 error!");
	}	
}

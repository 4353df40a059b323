/*
 * Reports a successful reply parsed with the given ServiceCall, logging success or failure under
 * the login profile messages. Unlike the login callback, a null parse result is passed to
 * onSuccess as it is. Exceptions from fetch are not caught here, and failures are logged with
 * their exception and forwarded unchanged.
 */
package com.dradatro.android.webservice;

import com.dradatro.android.webservice.callback.RawResponseListener;
import com.dradatro.android.webservice.callback.ResultListener;

import java.util.Hashtable;

class LoginProfileCallback implements RawResponseListener
{
	private final ResultListener callback;
	private final ServiceCall parser;

	LoginProfileCallback(ResultListener callback, ServiceCall parser)
	{
		this.callback = callback;
		this.parser = parser;
	}

	@Override
	public void onResponse(int statusCode, String response, Hashtable<String, String> messageHeaders)
	{
		WebServiceLog.logDebug("WebService", "Login Succeed, get ME succeed");
		
		callback.onSuccess(statusCode, parser.fetch(response));
	}

	@Override
	public void onFailure(int statusCode, Exception e, String response, Hashtable<String, String> messageHeaders)
	{
		WebServiceLog.logError("WebService", "Login Succeed, get ME failed", e);
		callback.onError(statusCode, e, response);
	}
}

/*
 * Parses a successful reply with the given ServiceCall and forwards it, skipping both outcomes
 * when the listener is null. A null parse result reaches onSuccess unchanged. Unlike
 * GuardedParsedCallback, no exception from parsing is caught, so it propagates to whoever invoked
 * onResponse.
 */
package com.dradatro.android.webservice;

import com.dradatro.android.webservice.callback.RawResponseListener;
import com.dradatro.android.webservice.callback.ResultListener;

import java.util.Hashtable;

class NullGuardedForwardCallback implements RawResponseListener {
	private final ResultListener callback;
	private final ServiceCall parser;
	
	NullGuardedForwardCallback(ResultListener callback, ServiceCall parser)
	{
		this.callback = callback;
		this.parser = parser;
	}

	@Override
	public void onResponse(int statusCode, String response, Hashtable<String, String> messageHeaders)
	{
		if (callback != null) {
			callback.onSuccess(statusCode, parser.fetch(response));
		}
	}

	@Override
	public void onFailure(int statusCode, Exception exception, String customMessage, Hashtable<String, String> messageHeaders)
	{
		if (callback != null) {
			callback.onError(statusCode, exception, customMessage);
		}
	}
}

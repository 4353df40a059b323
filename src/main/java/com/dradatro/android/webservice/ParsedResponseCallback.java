/*
 * Forwards a reply parsed by the given ServiceCall to the listener, with no null checks, logging
 * or exception handling. A null parse result goes straight to onSuccess, and both the listener and
 * the parser must be non-null. Failures pass through unchanged.
 */
package com.dradatro.android.webservice;

import com.dradatro.android.webservice.callback.RawResponseListener;
import com.dradatro.android.webservice.callback.ResultListener;

import java.util.Hashtable;

class ParsedResponseCallback implements RawResponseListener {

	private final ResultListener callback;
	private final ServiceCall parser;

	ParsedResponseCallback(ResultListener callback, ServiceCall parser)
	{
		this.callback = callback;
		this.parser = parser;
	}

	@Override
	public void onResponse(int statusCode, String response,
			Hashtable<String, String> messageHeaders) {
		callback.onSuccess(statusCode, parser.fetch(response));
	}

	@Override
	public void onFailure(int statusCode, Exception exception,
			String customMessage, Hashtable<String, String> messageHeaders) {
		callback.onError(statusCode, exception,  customMessage);
	}
}

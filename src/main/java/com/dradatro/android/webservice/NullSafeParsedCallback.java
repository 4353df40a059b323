/*
 * Parses a successful reply with the given ServiceCall and sends it to onSuccess when a listener
 * is present. Any exception from parsing, or from onSuccess itself, is caught and reported as
 * onError with code -9 and the raw body. A null listener turns both outcomes into no-ops.
 */
package com.dradatro.android.webservice;

import com.dradatro.android.webservice.callback.RawResponseListener;
import com.dradatro.android.webservice.callback.ResultListener;

import java.util.Hashtable;

class NullSafeParsedCallback implements RawResponseListener {
	private final ResultListener callback;
	private final ServiceCall parser;
	
	NullSafeParsedCallback(ResultListener callback, ServiceCall parser) {
		this.callback = callback;
		this.parser = parser;
	}

	@Override
	public void onResponse(int statusCode, String response, Hashtable<String, String> messageHeaders) {
		if (callback != null) {
			try {
				callback.onSuccess(statusCode, parser.fetch(response));
			}
			catch (Exception exception) {
				callback.onError(-9, exception, response);
			}
		}
	}

	@Override
	public void onFailure(int statusCode, Exception exception, String customMessage, Hashtable<String, String> messageHeaders) {
		if (callback != null)
			callback.onError(statusCode, exception, customMessage);
	}
}

/*
 * Forwards a request's outcome to a ResultListener and discards any reply body. onResponse always
 * reports success with null as the parsed object, whatever the body holds. onFailure passes
 * status, exception and message through unchanged, without logging.
 */
package com.dradatro.android.webservice;

import com.dradatro.android.webservice.callback.RawResponseListener;
import com.dradatro.android.webservice.callback.ResultListener;

import java.util.Hashtable;

class EmptyResponseCallback implements RawResponseListener
{
	private final ResultListener callback;

	EmptyResponseCallback(ResultListener callback)
	{
		this.callback = callback;
	}

	@Override
	public void onResponse(int statusCode, String response, Hashtable<String, String> messageHeaders)
	{
		callback.onSuccess(statusCode, null);
	}

	@Override
	public void onFailure(int statusCode, Exception exception, String customMessage, Hashtable<String, String> messageHeaders)
	{
		callback.onError(statusCode, exception, customMessage);
	}
}

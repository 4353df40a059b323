/*
 * Parses a successful reply with the given ServiceCall and forwards it to a listener that may be
 * null. An exception thrown while parsing becomes onError with code -9 and the raw body. A null
 * listener silently drops both outcomes.
 */
package com.dradatro.android.webservice;

import com.dradatro.android.webservice.callback.RawResponseListener;
import com.dradatro.android.webservice.callback.ResultListener;

import java.util.Hashtable;

class GuardedParsedCallback implements RawResponseListener
{
	private final ResultListener callback;
	private final ServiceCall parser;
	
	GuardedParsedCallback(ResultListener callback, ServiceCall parser)
	{
		this.callback = callback;
		this.parser = parser;
	}
	
	@Override
	public void onResponse(int statusCode, String response, Hashtable<String, String> messageHeaders)
	{
		if (callback != null)
		{
			// The try also wraps the listener's own onSuccess, so an exception thrown inside it is
			// reported back to the same listener through onError.
			try
			{
				callback.onSuccess(statusCode, parser.fetch(response));
			}
			catch (Exception exception)
			{
				callback.onError(-9, exception, response);
			}
		}
	}

	@Override
	public void onFailure(int statusCode, Exception exception, String customMessage, Hashtable<String, String> messageHeaders)
	{
		if (callback != null)
			callback.onError(statusCode, exception, customMessage);
	}
}

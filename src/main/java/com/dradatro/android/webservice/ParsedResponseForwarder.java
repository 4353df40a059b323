/*
 * Sends the ServiceCall's parse of a successful body to onSuccess together with the HTTP status,
 * and relays failures unchanged. Nothing is null-checked or caught, so a null listener or a
 * throwing parser raises the exception in whoever called onResponse.
 */
package com.dradatro.android.webservice;

import com.dradatro.android.webservice.callback.RawResponseListener;
import com.dradatro.android.webservice.callback.ResultListener;

import java.util.Hashtable;

class ParsedResponseForwarder implements RawResponseListener
{
	private final ResultListener callback;
	private final ServiceCall parser;
	
	ParsedResponseForwarder(ResultListener callback, ServiceCall parser)
	{
		this.callback = callback;
		this.parser = parser;
	}
	
	@Override
	public void onResponse(int statusCode, String response, Hashtable<String, String> messageHeaders)
	{
		callback.onSuccess(statusCode, parser.fetch(response));
	}
	
	@Override
	public void onFailure(int statusCode, Exception exception, String customMessage, Hashtable<String, String> messageHeaders)
	{
		callback.onError(statusCode, exception, customMessage);
	}
}

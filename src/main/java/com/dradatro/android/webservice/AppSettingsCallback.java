/*
 * Turns the raw reply of the settings request into an ItemListResponse for a ResultListener.
 * onResponse parses the body with the given ServiceCall. A null result goes to onError with code
 * -9, and anything else goes to onSuccess with the original HTTP status. onFailure logs the
 * failure and passes status, exception and body on unchanged.
 */
package com.dradatro.android.webservice;

import at.dradatro.server.comm.resources.data.response.ItemListResponse;
import com.dradatro.android.webservice.callback.RawResponseListener;
import com.dradatro.android.webservice.callback.ResultListener;

import java.util.Hashtable;

class AppSettingsCallback implements RawResponseListener
{
	private final ServiceCall parser;
	private final ResultListener callback;

	AppSettingsCallback(ServiceCall parser, ResultListener callback)
	{
		this.parser = parser;
		this.callback = callback;
	}

	@Override
	public void onResponse(int statusCode, String response,
			Hashtable<String, String> messageHeaders)
	{
		WebServiceLog.logDebug("WebService", "getAppSettings::onSuccess");

		ItemListResponse result = (ItemListResponse) parser.fetch(response);
		
		// A null parse result never reaches onSuccess; the caller gets -9 with the fixed message
		// as both exception text and body.
		if (result == null)
			callback.onError(-9,new Exception("response is null or empty, or unmarshalling exception"),
					"response is null or empty, or unmarshalling exception");
		else
			callback.onSuccess(statusCode, result);
	}

	@Override
	public void onFailure(int statusCode, Exception e, String response,
			Hashtable<String, String> messageHeaders)
	{
		WebServiceLog.logError("WebService", "getAppSettings::onError", e);
		callback.onError(statusCode, e, response);
	}	
}

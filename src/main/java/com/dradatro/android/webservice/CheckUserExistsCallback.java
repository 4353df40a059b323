/*
 * Turns the raw reply of the user-existence check into a CheckUserExistResponse for a
 * ResultListener. The body is parsed by the injected ServiceCall. A null result is reported
 * through onError with code -9, and any other result goes to onSuccess with the real status.
 * onFailure logs the exception, then forwards status, exception and body as received.
 */
package com.dradatro.android.webservice;

import at.dradatro.server.comm.resources.data.dto.CheckUserExistResponse;
import com.dradatro.android.webservice.callback.RawResponseListener;
import com.dradatro.android.webservice.callback.ResultListener;

import java.util.Hashtable;

class CheckUserExistsCallback implements RawResponseListener {
	private final ServiceCall parser;
	private final ResultListener callback;
	
	CheckUserExistsCallback(ServiceCall parser, ResultListener callback)
	{
		this.parser = parser;
		this.callback = callback;
	}

	@Override
	public void onResponse(int statusCode, String response, Hashtable<String, String> messageHeaders)
	{
		
		WebServiceLog.logDebug("WebService", "checkUserExists::onSuccess!");
		
		CheckUserExistResponse result = (CheckUserExistResponse) parser.fetch(response);
				
		// Only null is checked, so every cause of a missing result ends in the same -9 error with
		// the same message.
		if (result == null)
			callback.onError(-9, new Exception("response is null or empty, or unmarshalling exception"), "response is null or empty, or unmarshalling exception");
		else
			callback.onSuccess(statusCode, result);
	}

	@Override
	public void onFailure(int statusCode, Exception e, String response, Hashtable<String, String> messageHeaders)
	{
		WebServiceLog.logError("WebService", "checkUserExists::onError!", e);
		callback.onError(statusCode, e, response);
	}
}

/*
 * Turns the raw reply of the user-registration request into an IdResponse for a ResultListener.
 * The body is parsed by the injected ServiceCall. A null result is reported through onError with
 * code -9, and any other result goes to onSuccess with the real status. onFailure logs the
 * exception and forwards everything unchanged.
 */
package com.dradatro.android.webservice;

import at.dradatro.server.comm.resources.data.dto.IdResponse;
import com.dradatro.android.webservice.callback.RawResponseListener;
import com.dradatro.android.webservice.callback.ResultListener;

import java.util.Hashtable;

class RegisterUserCallback implements RawResponseListener
{
	private final ServiceCall parser;
	private final ResultListener callback;

	RegisterUserCallback(ServiceCall parser, ResultListener callback)
	{
		this.parser = parser;
		this.callback = callback;
	}

	@Override
	public void onResponse(int statusCode, String response, Hashtable<String, String> messageHeaders)
	{
		WebServiceLog.logDebug("WebService", "registerUser::onSuccess");
		
		IdResponse result = (IdResponse) parser.fetch(response);
		
		// Only null is checked, so any cause of a missing IdResponse ends in the same -9 error and
		// fixed message.
		if (result == null)
		{
			callback.onError(-9, new Exception("response is null or empty, or unmarshalling exception"),
					"response is null or empty, or unmarshalling exception");
		}
		else
			callback.onSuccess(statusCode, result);
	}

	@Override
	public void onFailure(int statusCode, Exception e, String response, Hashtable<String, String> messageHeaders)
	{
		WebServiceLog.logError("WebService", "registerUser::onError", e);
		callback.onError(statusCode, e, response);
	}	
}

/*
 * Parses a login reply into a UserId for a ResultListener. The parser is not injected: the code
 * uses the static WebService.rtLoginCredentials, and falls back to WebService.fbLoginCredentials
 * when the former is null. Whichever of those is set when the reply arrives therefore decides how
 * the body is read. A null result becomes a -9 error, and failures are logged and forwarded
 * unchanged.
 */
package com.dradatro.android.webservice;

import at.dradatro.server.comm.resources.data.dto.UserId;
import com.dradatro.android.webservice.callback.RawResponseListener;
import com.dradatro.android.webservice.callback.ResultListener;

import java.util.Hashtable;

class LoginCallback implements RawResponseListener {
	private final ResultListener callback;
	
	LoginCallback(ResultListener callback)
	{
		this.callback = callback;
	}

	@Override
	public void onFailure(int statusCode, Exception exception,
			String customMessage, Hashtable<String, String> messageHeaders) {
		WebServiceLog.logError("WebService", "Login Failed!", exception);
		callback.onError(statusCode, exception, customMessage);
	}

	@Override
	public void onResponse(int statusCode, String response,
			Hashtable<String, String> messageHeaders) {
		
		WebServiceLog.logDebug("WebService", "Login Succeed!");
		
		UserId result;
		
		if (WebService.rtLoginCredentials != null)
			result = (UserId) WebService.rtLoginCredentials.fetch(response);
		else
			result = (UserId) WebService.fbLoginCredentials.fetch(response);
		
		if (result == null)
			callback.onError(-9, new Exception("response is null or empty, or unmarshalling exception"), "response is null or empty, or unmarshalling exception");
		else
			callback.onSuccess(statusCode, result);
	}
}

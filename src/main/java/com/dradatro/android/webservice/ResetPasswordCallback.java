/*
 * Reports the outcome of a password-reset request to a ResultListener. The reply body is ignored,
 * and onSuccess always receives null as the parsed object. Failures are logged with their
 * exception and forwarded with status, exception and body unchanged.
 */
package com.dradatro.android.webservice;

import com.dradatro.android.webservice.callback.RawResponseListener;
import com.dradatro.android.webservice.callback.ResultListener;

import java.util.Hashtable;

class ResetPasswordCallback implements RawResponseListener {
	private final ResultListener callback;
	
	ResetPasswordCallback(ResultListener callback)
	{
		this.callback = callback;
	}

	@Override
	public void onFailure(int statusCode, Exception exception,
			String customMessage, Hashtable<String, String> messageHeaders) {
		WebServiceLog.logError("WebService", "Reset Password Failed!", exception);
		callback.onError(statusCode, exception, customMessage);
	}

	@Override
	public void onResponse(int statusCode, String response,
			Hashtable<String, String> messageHeaders) {
		WebServiceLog.logDebug("WebService", "Reset Password Succeed!");
		
		callback.onSuccess(statusCode, null);
	}
}

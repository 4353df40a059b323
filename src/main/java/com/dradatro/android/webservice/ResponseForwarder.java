package com.dradatro.android.webservice;

import java.util.Hashtable;

import com.dradatro.android.webservice.callback.RawResponseListener;

/**
 * Sits between the HTTP sender and the caller's callback, and handles a single re-login on 401.
 */
class ResponseForwarder implements RawResponseListener {

	private final QueuedRequest request;

	ResponseForwarder(QueuedRequest request) {
		this.request = request;
	}

	@Override
	public void onFailure(int statusCode, Exception error, String content, Hashtable<String, String> headers) {
		WebServiceLog.logError("WebService_lib", request.url + " failed with status " + statusCode, error);
		// On the first 401 for a non-login URL the caller is not told. A login is queued at the
		// front, and its success re-sends this request. A second 401, a 401 from login itself, or
		// no stored login goes to the callback; a failed re-login goes to the waiting request's.
		QueuedRequest loginRequest = null;
		if (statusCode == 401 && !WebService.isLoginUrl(request.url) && request.retryCount == 0) {
			request.retryCount++;
			loginRequest = WebService.createLoginRequest(null);

			if (loginRequest != null) {
				loginRequest.parentRequest = request;
				RequestQueue.enqueueFirst(loginRequest);
			}

		}
		if (loginRequest == null && request.callback != null) {
			request.callback.onFailure(statusCode, error, content, headers);
		} else if (loginRequest == null && request.parentRequest != null && request.parentRequest.callback != null) {
			request.parentRequest.callback.onFailure(statusCode, error, content, headers);
		}
	}

	@Override
	public void onResponse(int statusCode, String content, Hashtable<String, String> headers) {
		WebServiceLog.logDebug("WebService_lib", request.url + " succeed!" + " response: " + content);

		if (request.callback != null) {
			request.callback.onResponse(statusCode, content, headers);
		}

		// The parent is re-sent only after this login response has been handed to its own
		// callback.
		if (request.parentRequest != null) {
			RequestQueue.dispatch(request.parentRequest);
		}
	}

}

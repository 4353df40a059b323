/*
 * Runs the first step of a two-request post. The first reply body is combined with the stored
 * token through WebService.buildUrlWithToken, and the result is queued as a POST with empty
 * headers and body. FacebookPostForwardCallback then delivers that POST's outcome to the same
 * listener. A null or empty reply, or an empty built URL, ends the chain with code -9.
 */
package com.dradatro.android.webservice;

import com.dradatro.android.webservice.callback.RawResponseListener;
import com.dradatro.android.webservice.callback.ResultListener;

import java.util.Hashtable;

class FacebookPostCallback implements RawResponseListener {
	private final ResultListener callback;
	private final String token;

	FacebookPostCallback(ResultListener callback, String token) {
		this.callback = callback;
		this.token = token;
	}

	@Override
	public void onResponse(int statusCode, String response, Hashtable<String, String> messageHeaders) {
		WebServiceLog.logDebug("WebService", "create facebook v2 post onSuccess");

		if (response != null && !response.equals("")) {
			String url = WebService.buildUrlWithToken(response, token);

			if (url != null && !url.equals("")) {
				RequestQueue.enqueue(new QueuedRequest(url, "POST", new Hashtable<String, String>(), "",
						new FacebookPostForwardCallback(this, callback)));
			} else {
				callback.onError(-9, new Exception("no post url in response"), response);
			}
		}
		else
			callback.onError(-9, new Exception("response is null or empty, or unmarshalling exception"), "response is null or empty, or unmarshalling exception");
	}

	@Override
	public void onFailure(int statusCode, Exception exception, String customMessage, Hashtable<String, String> messageHeaders) {
		WebServiceLog.logError("WebService", "webService::createFacebookPost::onError");
		// The real status is replaced by 500, so the listener cannot see which status the first
		// request failed with.
		callback.onError(500, exception, customMessage);
	}
}

/*
 * Mutable record of one HTTP call in the queue. parentRequest links a login to the request it
 * re-sends, and internalCallback is set by RequestQueue.dispatch. retryCount starts at 0, which
 * limits the re-login after a 401 to one attempt.
 */
package com.dradatro.android.webservice;

import java.util.Hashtable;

import com.dradatro.android.webservice.callback.RawResponseListener;

public class QueuedRequest {
	public QueuedRequest parentRequest;
	public String url;
	public Hashtable<String, String> headers;
	public String body;
	public RawResponseListener callback;
	public RawResponseListener internalCallback;
	public String method;
	public int retryCount;

	public QueuedRequest(String url, String method, Hashtable<String, String> headers, String body, RawResponseListener callback) {
		this.url = url;
		this.headers = headers;
		this.body = body;
		this.callback = callback;
		this.method = method;
		this.retryCount = 0;
	}
}

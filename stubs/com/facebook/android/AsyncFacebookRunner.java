/* Stand-in for the Facebook Android SDK (com.facebook.android): the asynchronous request runner. */
package com.facebook.android;

import android.content.Context;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

public class AsyncFacebookRunner {
	private final Facebook facebook;

	public AsyncFacebookRunner(Facebook facebook) {
		this.facebook = facebook;
	}

	/** Logs out: the session forgets its token. */
	public void logout(Context context, final RequestListener listener) {
		// Unlike the SDK, no server call expires the session and no cookies are cleared; the
		// listener always receives "true".
		facebook.setAccessToken(null);
		new Thread() {
			public void run() {
				listener.onComplete("true", null);
			}
		}.start();
	}

	/** Graph request with parameters; only "me/friends" of the signed-in account is known. */
	public void request(final String graphPath, android.os.Bundle params, final RequestListener listener) {
		new Thread() {
			public void run() {
				if ("me/friends".equals(graphPath) && facebook.getAccessToken() != null && Facebook.friends != null) {
					listener.onComplete(Facebook.friends, null);
				} else {
					listener.onFacebookError(new FacebookError("unknown graph path or not signed in: " + graphPath, 190), null);
				}
			}
		}.start();
	}

	/** Graph request; only "me" of the signed-in account is known. */
	public void request(final String graphPath, final RequestListener listener) {
		new Thread() {
			public void run() {
				if ("me".equals(graphPath) && facebook.getAccessToken() != null && Facebook.me != null) {
					listener.onComplete(Facebook.me, null);
				} else {
					listener.onFacebookError(new FacebookError("unknown graph path or not signed in: " + graphPath, 190), null);
				}
			}
		}.start();
	}

	/* The request listener. */
	public interface RequestListener {
		void onComplete(String response, Object state);

		void onIOException(IOException e, Object state);

		void onFileNotFoundException(FileNotFoundException e, Object state);

		void onMalformedURLException(MalformedURLException e, Object state);

		void onFacebookError(FacebookError e, Object state);
	}
}

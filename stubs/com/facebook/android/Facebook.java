/*
 * Stand-in for the Facebook Android SDK (com.facebook.android): the session. No real Facebook: the
 * account that "signs in" is the one set with signIn (a test or the start command); none cancels.
 * A token reads "fbtoken-<facebook user id>-<nonce>", which the server stand-in maps to its user.
 */
package com.facebook.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Facebook {
	static long userId = -1;
	static String me;
	static String friends;
	/** The parameters of every app request (invite) dialog sent. */
	public static final java.util.List<Bundle> requests = new java.util.ArrayList<Bundle>();
	private String token;
	private long expires;

	/**
	 * appId is ignored here; the SDK rejects a null one.
	 */
	public Facebook(String appId) {
	}

	/** Sets the account the next authorization signs in: its id and its "me" JSON (null: cancel). */
	public static void signIn(long fbUserId, String meJson) {
		userId = fbUserId;
		me = meJson;
	}

	/** The signed-in account's friends, the "me/friends" answer {"data": [...]}. */
	public static void setFriends(String friendsJson) {
		friends = friendsJson;
	}

	/** Dialog; only "apprequests" of the signed-in account is known: it is recorded and completes. */
	public void dialog(Activity activity, String action, Bundle params, DialogListener listener) {
		if (!"apprequests".equals(action) || token == null) {
			listener.onFacebookError(new FacebookError("unknown dialog or not signed in: " + action, 190));
			return;
		}
		requests.add(params);
		Bundle values = new Bundle();
		values.putString("request", String.valueOf(requests.size()));
		listener.onComplete(values);
	}

	public void authorize(Activity activity, String[] permissions, int requestCode, DialogListener listener) {
		if (me == null) {
			listener.onCancel();
			return;
		}
		token = "fbtoken-" + userId + "-" + Long.toHexString(System.nanoTime());
		// In the SDK expires_in is seconds from now; here it carries the absolute expiry time in
		// milliseconds.
		expires = System.currentTimeMillis() + 60L * 24 * 3600 * 1000;
		Bundle values = new Bundle();
		values.putString("access_token", token);
		values.putString("expires_in", String.valueOf(expires));
		listener.onComplete(values);
	}

	public void authorizeCallback(int requestCode, int resultCode, Intent data) {
	}

	public void setAccessToken(String accessToken) {
		token = accessToken;
	}

	public void setAccessExpires(long expiresAt) {
		expires = expiresAt;
	}

	public String getAccessToken() {
		return token;
	}

	public Long getAccessExpires() {
		// Null when no token is set; the SDK returns a plain long.
		return token == null ? null : Long.valueOf(expires);
	}

	/* The dialog listener. */
	public interface DialogListener {
		void onComplete(Bundle values);

		void onFacebookError(FacebookError e);

		void onError(DialogError e);

		void onCancel();
	}
}

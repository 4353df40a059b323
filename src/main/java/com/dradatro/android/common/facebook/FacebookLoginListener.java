/*
 * Handles the Facebook authorization dialog's outcome: on completion it checks the shared
 * FacebookSession, saves its token and expiry to user settings when logged in, and tells the
 * optional LoginCallback; errors and cancellation all report onLoginError.
 */
package com.dradatro.android.common.facebook;

import android.os.Bundle;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook.DialogListener;
import com.facebook.android.FacebookError;
import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.util.log.Logger;

/**
 * Implementation of the {@link DialogListener} interface to authorize
 * the user for the facebook API calls.
 */
public class FacebookLoginListener implements DialogListener {

	private LoginCallback callback = null;

	public FacebookLoginListener() {
	}

	public FacebookLoginListener(final LoginCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onComplete(final Bundle values) {

		// The token comes from the session, not from the dialog's Bundle, which is ignored.
		String accessToken = FacebookSession.getInstance().getAccessToken();
		Long expires = FacebookSession.getInstance().getAccessExpires();

		// When the session is not logged in, neither callback method runs.
		if (FacebookSession.getInstance().isLoggedIn()) {

			FacebookSession.persistToken(accessToken, expires);

			if (callback != null) {
				callback.onLoginSuccess();
			}
		}
	}

	@Override
	public void onFacebookError(final FacebookError e) {

		// The error is logged only when a callback is set.
		if (callback != null) {
			Logger.error(ApplicationStatus.getInstance().getProjectConfiguration().getFlavor(), "Facebook Error Code: " + e.getErrorCode(), e);
			callback.onLoginError();
		}
	}

	@Override
	public void onError(final DialogError e) {
		if (callback != null) {
			callback.onLoginError();
		}
	}

	@Override
	public void onCancel() {
		if (callback != null) {
			callback.onLoginError();
		}
	}
}

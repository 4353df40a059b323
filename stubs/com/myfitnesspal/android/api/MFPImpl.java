// Stand-in for the MyFitnessPal Android SDK's activity base (plain sign-in stand-in): authorizing
// hands out a fresh access token for the requested scope once a client id is set.
package com.myfitnesspal.android.api;

import android.app.Activity;
import android.os.Bundle;

import java.util.UUID;

public class MFPImpl extends Activity {
	private String clientId;

	/** Sets the client id. */
	protected void a(String clientId) {
		this.clientId = clientId;
	}

	/** Authorizes the scope for the signed-in MyFitnessPal user. */
	protected void a(String scope, AuthorizeListener listener, AuthorizeErrorListener errorListener) {
		if (clientId == null || clientId.length() == 0) {
			errorListener.onAuthorizeError(401, "no client id");
			return;
		}
		Bundle result = new Bundle();
		result.putString("access_token", UUID.randomUUID().toString());
		result.putString("scope", scope);
		listener.onAuthorized(result);
	}
}

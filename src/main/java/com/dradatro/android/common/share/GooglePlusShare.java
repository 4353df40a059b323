/*
 * Shares a post's URL and ID as plain text through the Google+ app only, returning false when no
 * activity in that package accepts the intent.
 */
package com.dradatro.android.common.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.support.v4.app.ShareCompat;

import at.dradatro.server.comm.resources.data.socialmedia.SocialMediaPostResponse;

public class GooglePlusShare {

	public static boolean shareText(final Activity activity, final SocialMediaPostResponse response) {
		boolean shareSuccess = true;

		Intent intent = ShareCompat.IntentBuilder.from(activity).setText(response.getPostUrl() + "\n\n" + response.getPostId()).setType("text/plain").getIntent().setPackage("com.google.android.apps.plus");

		try {
			activity.startActivityForResult(intent, 101);
		}
		catch (ActivityNotFoundException e) {
			// Thrown because the intent is restricted to one package, so nothing handled it and no
			// share started.
			shareSuccess = false;
		}

		return shareSuccess;
	}
}

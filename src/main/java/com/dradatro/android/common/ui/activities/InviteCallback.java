/*
 * A completed apprequests dialog is reported to the friends screen through onInviteDone. A
 * Facebook error, a dialog error or a cancel only clears the activity's inviting flag and never
 * calls onInviteDone.
 */
package com.dradatro.android.common.ui.activities;

import android.os.Bundle;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook.DialogListener;
import com.facebook.android.FacebookError;

/**
 * Result of the "apprequests" dialog: a sent invite is counted and closes the screen.
 */
class InviteCallback implements DialogListener {
	final FacebookFriendsActivity activity;

	InviteCallback(FacebookFriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Bundle values) {
		activity.onInviteDone();
	}

	@Override
	public void onFacebookError(FacebookError error) {
		activity.inviting = false;
	}

	@Override
	public void onError(DialogError error) {
		activity.inviting = false;
	}

	@Override
	public void onCancel() {
		activity.inviting = false;
	}
}

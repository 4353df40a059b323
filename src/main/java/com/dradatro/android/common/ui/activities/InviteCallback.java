package com.dradatro.android.common.ui.activities;

import android.os.Bundle;

import com.b.a.e;
import com.b.a.i;
import com.b.a.j;

/**
 * Result of the "apprequests" dialog: a sent invite is counted and closes the screen.
 */
class InviteCallback implements i {
	final FacebookFriendsActivity activity;

	InviteCallback(FacebookFriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onComplete(Bundle values) {
		activity.onInviteDone();
	}

	@Override
	public void onFacebookError(j error) {
		activity.inviting = false;
	}

	@Override
	public void onError(e error) {
		activity.inviting = false;
	}

	@Override
	public void onCancel() {
		activity.inviting = false;
	}
}

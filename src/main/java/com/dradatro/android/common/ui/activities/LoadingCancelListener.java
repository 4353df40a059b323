/*
 * Finishes the friends screen when its loading dialog is cancelled, so cancelling the load also
 * leaves the screen.
 */
package com.dradatro.android.common.ui.activities;

import android.content.DialogInterface;

/**
 * Cancelling the loading of the friends leaves the screen.
 */
class LoadingCancelListener implements DialogInterface.OnCancelListener {
	final FacebookFriendsActivity activity;

	LoadingCancelListener(FacebookFriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		activity.finish();
	}
}

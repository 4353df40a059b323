/*
 * Closes the friends screen's loading dialog when run, so a callback can post the dismissal to the
 * UI thread.
 */
package com.dradatro.android.common.ui.activities;

class ProgressDialogDismissTask implements Runnable {
	final FacebookFriendsActivity activity;

	ProgressDialogDismissTask(FacebookFriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.dismissLoadingDialog();
	}
}

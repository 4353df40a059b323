/*
 * Shows a one-button dialog with the Facebook title and the network error text on the friends
 * screen. It is packaged as a Runnable so a background callback can post it to the UI thread.
 */
package com.dradatro.android.common.ui.activities;

import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.ui.layout.WeightHeightDialogs;

/**
 * Tells that the friends could not be loaded.
 */
class ShowLoadErrorDialogTask implements Runnable {
	final FacebookFriendsActivity activity;

	ShowLoadErrorDialogTask(FacebookFriendsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		WeightHeightDialogs.showDialog(activity, WeightHeightDialogs.createDialogFromResources(activity,
				StringResourceIds.facebook, StringResourceIds.network_error, StringResourceIds.ok));
	}
}

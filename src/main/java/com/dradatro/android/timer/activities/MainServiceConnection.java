package com.dradatro.android.timer.activities;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.dradatro.android.timer.services.LocalBinder;

/**
 * A <code>ServiceConnection</code> implementation that allows the main activity to
 * communicate with the timer service.
 */
class MainServiceConnection implements ServiceConnection {

	/**
	 * Bridges the bound timer service and the activity, recording connection state in the
	 * activity's connected flag.
	 */
	final BaseMainActivity activity;

	MainServiceConnection(final BaseMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onServiceConnected(final ComponentName name, final IBinder service) {
		// Cast the given binder to a <code>LocalBinder</code> so we can use its
		// custom methods.
		LocalBinder binder = (LocalBinder) service;

		// Get the service from the binder.
		activity.timerService = binder.getService();

		// Mark the service as connected.
		activity.connected = true;

		// Set the activity on the service as the listener of a running timer.
		activity.timerService.setListener(activity);
		activity.runOnUiThread(new PendingViewRunnable(activity));

		// If we have a pending billing refresh request, refresh now.
		if (activity.pendingBillingRefresh) {
			// A billing refresh requested before connecting runs once here and then is cleared.
			activity.checkPurchases();
			activity.pendingBillingRefresh = false;
		}
	}

	@Override
	public void onServiceDisconnected(final ComponentName name) {
		// The connection to the timer service was lost.
		activity.connected = false;
	}

}

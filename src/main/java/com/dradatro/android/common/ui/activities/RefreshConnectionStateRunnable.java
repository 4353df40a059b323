/*
 * Runs the partner screen's updateConnectionState when executed, so callbacks can post the refresh
 * to the UI thread.
 */
package com.dradatro.android.common.ui.activities;

class RefreshConnectionStateRunnable implements Runnable
{
	final PartnerSettingsActivity activity;

	RefreshConnectionStateRunnable( PartnerSettingsActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.updateConnectionState();
	}
}

/*
 * Wraps one call to setFacebookProgressVisible with a fixed flag, so the switch can be handed to
 * anything that runs a Runnable, such as the UI thread.
 */
package com.dradatro.android.common.ui.activities;

/**
 * Shows or hides the Facebook progress view of the login selection on the UI thread.
 */
class FacebookProgressRunnable implements Runnable
{
	private final LoginSelectionActivity activity;
	private final boolean visible;

	FacebookProgressRunnable( LoginSelectionActivity activity, boolean visible )
	{
		this.activity = activity;
		this.visible = visible;
	}

	@Override
	public void run()
	{
		activity.setFacebookProgressVisible( visible );
	}
}

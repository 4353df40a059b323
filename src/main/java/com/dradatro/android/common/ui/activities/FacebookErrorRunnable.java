/*
 * Runnable that first hides the Facebook progress indicator and then shows the login error dialog,
 * so the progress never stays visible over the error.
 */
package com.dradatro.android.common.ui.activities;

import com.dradatro.android.common.ui.layout.WeightHeightDialogs;

/**
 * Hides the Facebook progress and tells the user that the Facebook sign-up failed.
 */
class FacebookErrorRunnable implements Runnable
{
	private final LoginSelectionActivity activity;

	FacebookErrorRunnable( LoginSelectionActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public void run()
	{
		activity.setFacebookProgressVisible( false );
		WeightHeightDialogs.showLoginError( activity );
	}
}

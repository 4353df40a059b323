/*
 * After a successful authorization this marks the partner as connected, hides the progress bar and
 * has the screen refresh its connection state; the result bundle is not read.
 */
package com.dradatro.android.common.ui.activities;

import android.os.Bundle;

import com.myfitnesspal.android.api.AuthorizeListener;

class MfpAuthorizeListener implements AuthorizeListener
{
	final PartnerSettingsActivity activity;

	MfpAuthorizeListener( PartnerSettingsActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public void onAuthorized( Bundle result )
	{
		activity.markMfpConnected();
		activity.setProgressVisible( activity.progressBar, false );
		activity.refreshOnUiThread();
	}
}

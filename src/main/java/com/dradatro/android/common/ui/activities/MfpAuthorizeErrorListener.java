/*
 * After a failed authorization this hides the partner screen's progress bar and shows the
 * connection error for the returned code, passing false and true as its two flags.
 */
package com.dradatro.android.common.ui.activities;

import com.myfitnesspal.android.api.AuthorizeErrorListener;

class MfpAuthorizeErrorListener implements AuthorizeErrorListener
{
	final PartnerSettingsActivity activity;

	MfpAuthorizeErrorListener( PartnerSettingsActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public void onAuthorizeError( int code, String message )
	{
		activity.setProgressVisible( activity.progressBar, false );
		activity.showConnectionError( code, false, true );
	}
}

/*
 * Ends a disconnect request on the partner screen. Success marks the partner disconnected and
 * refreshes the view, while failure logs the exception and shows an error. Both paths hide the
 * progress bar, so it does not stay up after the request ends.
 */
package com.dradatro.android.common.ui.activities;

import com.dradatro.android.common.util.log.Logger;
import com.dradatro.android.webservice.callback.ResultListener;

class MfpDisconnectCallback implements ResultListener
{
	final PartnerSettingsActivity partnerActivity;

	MfpDisconnectCallback( PartnerSettingsActivity partnerSettingsActivity )
	{
		this.partnerActivity = partnerSettingsActivity;

	}

	@Override
	public void onSuccess( int code, Object data )
	{
		// Success is always treated as a completed disconnect, because this callback is used only
		// by disconnectMyFitnessPal.
		partnerActivity.markMfpDisconnected();
		// The refresh runs after the mark, so the refreshed view reads the disconnected state.
		partnerActivity.refreshOnUiThread();

		partnerActivity.setProgressVisible( partnerActivity.progressBar, false );
	}

	@Override
	public void onError( int code, Exception e, String errorMessage )
	{
		Logger.log( partnerActivity.logTag, null, e );
		partnerActivity.setProgressVisible( partnerActivity.progressBar, false );
		// Errors are reported as a non-network disconnect failure, so the response code picks the
		// message.
		partnerActivity.showConnectionError( code, false, false );
	}
}

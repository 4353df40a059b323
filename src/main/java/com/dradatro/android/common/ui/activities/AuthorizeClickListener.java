/*
 * Button handler on the partner settings screen. It sends a logged-out user to the login screen;
 * otherwise it connects or disconnects the partner account, depending on the current state.
 */
package com.dradatro.android.common.ui.activities;

import android.view.View;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.util.DradatroUtils;
import com.dradatro.android.common.viewmodel.ViewModel;

/** Login, connect or disconnect, as the button shows. */
class AuthorizeClickListener implements View.OnClickListener
{
	final PartnerSettingsActivity activity;

	AuthorizeClickListener( PartnerSettingsActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public void onClick( View v )
	{
		if ( !ViewModel.getInstance().getSettingsViewModel().getUserSettings().isUserLoggedIn() )
		{
			ApplicationStatus.getInstance().getUserLogoutListener().showLoginScreen( activity );
			return;
		}
		boolean connected = activity.isMfpConnected();
		// The network check comes before the button is disabled, so without a connection the
		// button stays usable and only the error is shown.
		if ( !DradatroUtils.isNetworkAvailable( activity ) )
		{
			activity.showConnectionError( 0, true, !connected );
			return;
		}
		// The button is disabled and progress shown before the call, so a second tap cannot start
		// another request.
		activity.authorizeButton.setEnabled( false );
		activity.setProgressVisible( activity.progressBar, true );
		if ( connected )
		{
			activity.disconnectMyFitnessPal();
		}
		else
		{
			activity.connectMyFitnessPal();
		}
	}
}

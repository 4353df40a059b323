/*
 * Handles the app-settings answer when the login is skipped, storing its metadata as the server
 * configuration. Only a 401 for a Facebook user leads anywhere else: the stored token is cleared
 * and a fresh login selection opens with a flag that tells it the session was refused.
 */
package com.dradatro.android.common.ui.activities;

import android.content.Intent;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.facebook.FacebookSession;
import com.dradatro.android.webservice.callback.ResultListener;

import at.dradatro.server.comm.resources.data.response.ItemListResponse;

/**
 * Answer of the app-settings call made when the user skips the login: the server's settings are
 * stored; a refused Facebook session (401) is dropped and the login selection says so.
 */
class SessionCheckListener implements ResultListener
{
	private final LoginSelectionActivity activity;

	SessionCheckListener( LoginSelectionActivity activity )
	{
		this.activity = activity;
	}

	@Override
	public void onSuccess( int statusCode, Object result )
	{
		// The result must be an ItemListResponse; its metadata replaces the stored server
		// configuration.
		ApplicationStatus.getInstance().getProjectConfiguration().setServerConfig( ( (ItemListResponse) result ).getMetadata() );
	}

	@Override
	public void onError( int statusCode, Exception exception, String response )
	{
		// Any other error, and a 401 for a user who did not log in with Facebook, is ignored, and
		// the stored settings stay as they were.
		if ( statusCode == 401 && ApplicationStatus.getInstance().getProjectConfiguration().getCurrentUser().isFacebookLogin() )
		{
			// The token is cleared before the screen opens, so the new login selection starts
			// without the refused session.
			FacebookSession.clearToken();
			activity.startActivity( new Intent( activity.getApplicationContext(), LoginSelectionActivity.class ).putExtra( "logoutInvalidFacebookSession", true )
					.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK ) );
		}
	}
}

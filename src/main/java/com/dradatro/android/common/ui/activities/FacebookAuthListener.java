/*
 * One object serves both stages of the sign-in. As the dialog listener it receives the login
 * result, and as the request listener it receives the "me" response, because onComplete passes
 * itself to fetchUserInfo. Each failure goes to showFBRegistrationError with a label naming the
 * stage, while a cancel only hides the progress.
 */
package com.dradatro.android.common.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.dradatro.android.common.facebook.FacebookSession;
import com.facebook.android.AsyncFacebookRunner.RequestListener;
import com.facebook.android.DialogError;
import com.facebook.android.Facebook.DialogListener;
import com.facebook.android.FacebookError;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

/**
 * Result of the Facebook sign-in started by the login selection: the token is stored, then the
 * user's Facebook profile ("me") is fetched and handed to the screen for the registration.
 */
class FacebookAuthListener implements DialogListener, RequestListener
{
	private final LoginSelectionActivity loginSelection;
	private final Activity activity;

	FacebookAuthListener( LoginSelectionActivity loginSelection, Activity activity )
	{
		this.loginSelection = loginSelection;
		this.activity = activity;
	}

	@Override
	public void onComplete( Bundle values )
	{
		// The values bundle is not read. The token and expiry come from the FacebookSession
		// instance and are persisted before the profile request, so they are kept even if that
		// request fails.
		FacebookSession.persistToken( FacebookSession.getInstance().getAccessToken(), FacebookSession.getInstance().getAccessExpires() );
		FacebookSession.getInstance().fetchUserInfo( this );
	}

	@Override
	public void onFacebookError( FacebookError e )
	{
		loginSelection.showFBRegistrationError( "onFacebookError", e );
	}

	@Override
	public void onError( DialogError e )
	{
		loginSelection.showFBRegistrationError( "onError", e );
	}

	@Override
	public void onCancel()
	{
		// A cancel is not treated as an error, so no message is shown.
		loginSelection.postFacebookProgress( false );
	}

	@Override
	public void onComplete( String response, Object state )
	{
		try
		{
			// The token is read again from the session, so the screen gets the same token that was
			// persisted.
			loginSelection.onFacebookLoggedIn( FacebookSession.getInstance().parseUserInfo( response ), FacebookSession.getInstance().getAccessToken(),
					FacebookSession.getInstance().getAccessExpires() );
		}
		catch ( RuntimeException ex )
		{
			// A response that parseUserInfo rejects with a runtime exception is reported like a
			// failed fetch, under its own label.
			loginSelection.showFBRegistrationError( "parseUserInfo", ex );
		}
	}

	@Override
	public void onIOException( IOException e, Object state )
	{
		loginSelection.showFBRegistrationError( "fetchUserInfo", e );
	}

	@Override
	public void onFileNotFoundException( FileNotFoundException e, Object state )
	{
		loginSelection.showFBRegistrationError( "fetchUserInfo", e );
	}

	@Override
	public void onMalformedURLException( MalformedURLException e, Object state )
	{
		loginSelection.showFBRegistrationError( "fetchUserInfo", e );
	}

	@Override
	public void onFacebookError( FacebookError e, Object state )
	{
		loginSelection.showFBRegistrationError( "fetchUserInfo", e );
	}
}

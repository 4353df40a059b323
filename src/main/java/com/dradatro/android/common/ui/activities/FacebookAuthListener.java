package com.dradatro.android.common.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import com.b.a.d;
import com.b.a.e;
import com.b.a.i;
import com.b.a.j;
import com.dradatro.android.common.facebook.FacebookSession;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.MalformedURLException;

/**
 * Result of the Facebook sign-in started by the login selection: the token is stored, then the
 * user's Facebook profile ("me") is fetched and handed to the screen for the registration.
 */
class FacebookAuthListener implements i, d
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
		FacebookSession.persistToken( FacebookSession.getInstance().getAccessToken(), FacebookSession.getInstance().getAccessExpires() );
		FacebookSession.getInstance().fetchUserInfo( this );
	}

	@Override
	public void onFacebookError( j e )
	{
		loginSelection.showFBRegistrationError( "onFacebookError", e );
	}

	@Override
	public void onError( e e )
	{
		loginSelection.showFBRegistrationError( "onError", e );
	}

	@Override
	public void onCancel()
	{
		loginSelection.postFacebookProgress( false );
	}

	@Override
	public void a( String response, Object state )
	{
		try
		{
			loginSelection.onFacebookLoggedIn( FacebookSession.getInstance().parseUserInfo( response ), FacebookSession.getInstance().getAccessToken(),
					FacebookSession.getInstance().getAccessExpires() );
		}
		catch ( RuntimeException ex )
		{
			loginSelection.showFBRegistrationError( "parseUserInfo", ex );
		}
	}

	@Override
	public void a( IOException e, Object state )
	{
		loginSelection.showFBRegistrationError( "fetchUserInfo", e );
	}

	@Override
	public void a( FileNotFoundException e, Object state )
	{
		loginSelection.showFBRegistrationError( "fetchUserInfo", e );
	}

	@Override
	public void a( MalformedURLException e, Object state )
	{
		loginSelection.showFBRegistrationError( "fetchUserInfo", e );
	}

	@Override
	public void a( j e, Object state )
	{
		loginSelection.showFBRegistrationError( "fetchUserInfo", e );
	}
}

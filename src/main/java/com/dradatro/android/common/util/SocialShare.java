/*
 * Starts sharing a message and path to Facebook, Google+ or Twitter for an activity. Each entry
 * point does nothing when checkNetwork fails. Otherwise it either posts at once or first runs that
 * network's login and posts from the follow-up Runnable. Posting reports onStateChanged with the
 * network id (8, 2 or 4), builds the body with RequestFactory.badgeRequest, and gets results back
 * through per-network callback objects.
 */
package com.dradatro.android.common.util;

import android.app.Activity;

import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.facebook.FacebookSession;
import com.dradatro.android.common.twitter.TwitterSession;
import com.dradatro.android.common.util.network.RequestFactory;
import com.dradatro.android.common.viewmodel.ViewModel;
import com.dradatro.android.webservice.WebService;

public class SocialShare extends ActivityTask
{
	public SocialShare( Activity context )
	{
		super( context );
	}

	public void shareFacebook( final String msg, final String path )
	{
		if ( checkNetwork() )
		{
			String fbToken = ViewModel.getInstance().getSettingsViewModel().getUserSettings().fbAccessToken.get();
			
			Long fbTokenExpires = ViewModel.getInstance().getSettingsViewModel().getUserSettings().fbAccessTokenExpirationTime.get();
			
			// With no stored token the post waits for login. With one, the stored token and expiry
			// are loaded into FacebookSession before posting.
			if ( fbToken == null || fbToken.equals( "" ) )
			{   
			   runWithFacebookLogin( new PostFacebookRunnable( this, msg, path ) );
			}
			else
			{
				FacebookSession.getInstance().setAccessToken( fbToken, fbTokenExpires );
				
				postFacebookStatus( msg , path );
			}
		}
	}
	
	public void shareGooglePlus( final String msg, final String path )
	{
		if ( checkNetwork() )
		{
			onStateChanged( 2 );
			
			// Without the Google+ app the share fails at once with a message, after the state
			// change has already been reported.
			if( !PackageChecker.isPackageInstalled( activity.getApplicationContext(), "com.google.android.apps.plus" ) )
			{
				onResult( 2 , false , activity.getString( StringResourceIds.google_plus_is_not_installed ) );
			}
			else
			{
				WebService.createGplusPost( RequestFactory.badgeRequest( msg, path ), new PostGooglePlusCallback( this, this, 2 ) );
			}
		}
	}

	public void shareTwitter( final String msg, final String path )
	{
		if ( checkNetwork() )
		{
			TwitterSession session = new TwitterSession( activity, "YOUR_TWITTER_CONSUMER_KEY", "YOUR_TWITTER_CONSUMER_SECRET" );
			
			// A new session is built on every call; the post goes directly only when it is already
			// authorized.
			if ( session.isAuthorized() )
			{
				postTwitter( session, msg, path );
			}
			else
			{
				runWithTwitterLogin( session, new PostTwitterRunnable( this, session, msg, path ) );
			}
		}
	}

	final void postFacebookStatus( String msg, String path )
	{
		onStateChanged( 8 );

		FacebookSession.getInstance().requestWithToken( RequestFactory.badgeRequest( msg, path ), new PostFacebookCallback( this, this, 8 ) );
	}

	final void postTwitter( final TwitterSession session, final String msg, final String path )
	{
		onStateChanged( 4 );

		WebService.createTwitterPost( RequestFactory.badgeRequest( msg, path ), new PostTwitterCallback( this, this, 4, session ) );
	}
}

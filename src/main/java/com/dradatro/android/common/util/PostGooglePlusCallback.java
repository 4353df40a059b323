/*
 * Success handler for a Google+ share request. It logs the request id and response, reports result
 * type 2 as successful, and then passes a SocialMediaPostResponse with the owner's activity to
 * GooglePlusShare.shareText.
 */
package com.dradatro.android.common.util;

import com.dradatro.android.common.share.GooglePlusShare;
import com.dradatro.android.common.util.log.Logger;

import at.dradatro.server.comm.resources.data.socialmedia.SocialMediaPostResponse;

class PostGooglePlusCallback extends ShareErrorListener
{
   final SocialShare owner;
	
	PostGooglePlusCallback( final SocialShare owner, final ActivityTask base, final int network )
	{
		super( base, network );
		
		this.owner = owner;
	}

	@Override
	public void onSuccess( final int requestId, final Object response )
	{
		Logger.info( owner.tag, "badgeActivity:: postg+ success: " + requestId + ", resp: " + response );
		
		// Reported before sharing, so any other response type still counts as success, only
		// without the share step.
		owner.onResult( 2, true, null );
		
		if ( response instanceof SocialMediaPostResponse )
		{
			GooglePlusShare.shareText( owner.activity, (SocialMediaPostResponse) response );
		}
	}
}

/*
 * Success handler for the server request behind a Twitter share. It passes the returned post URL
 * on through the session's user service and then reports result type 4 as successful.
 */
package com.dradatro.android.common.util;

import com.dradatro.android.common.twitter.TwitterSession;

import at.dradatro.server.comm.resources.data.socialmedia.SocialMediaPostResponse;

/** Tweets the post the server made for the badge. */
class PostTwitterCallback extends ShareErrorListener
{
   final SocialShare owner;

   private final TwitterSession session;

   PostTwitterCallback( final SocialShare owner, final ActivityTask base, final int network, final TwitterSession session )
   {
      super( base, network );

      this.owner = owner;

      this.session = session;
   }

   @Override
   public void onSuccess( final int requestId, final Object response )
   {
      try
      {
         // Both the cast and the call sit inside the try, so a wrong response type reaches onError
         // like any other failure.
         session.getUserService().a( ( (SocialMediaPostResponse) response ).getPostUrl() );

         owner.onResult( 4, true, null );
      }
      catch ( Exception e )
      {
         // Failures here use code -1 with the exception's own message, and no success is reported.
         onError( -1, e, e.getMessage() );
      }
   }
}

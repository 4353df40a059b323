/*
 * On a successful share request, reports result type 8 as successful to the owning SocialShare;
 * ShareErrorListener handles errors.
 */
package com.dradatro.android.common.util;

class PostFacebookCallback extends ShareErrorListener
{
   final SocialShare owner;

   PostFacebookCallback( final SocialShare owner, final ActivityTask base, final int network )
   {
      super( base, network );

      this.owner = owner;
   }

   @Override
   public void onSuccess( final int requestId, final Object response )
   {
      owner.onResult( 8, true, null );
   }
}

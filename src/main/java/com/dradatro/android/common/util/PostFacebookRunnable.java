/*
 * Wraps a call to owner.postFacebookStatus with the stored message and path as a Runnable.
 */
package com.dradatro.android.common.util;

class PostFacebookRunnable implements Runnable
{
   final SocialShare owner;
   
   private final String path;

   private final String msg;

   /**
    * Takes msg before path, the order postFacebookStatus receives them in.
    */
   PostFacebookRunnable( final SocialShare owner, final String msg, final String path )
   {
      this.owner = owner;
      
      this.msg = msg;

      this.path = path;
   }

   @Override
   public void run()
   {
      owner.postFacebookStatus( msg, path );
   }
}

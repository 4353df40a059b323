/*
 * Wraps owner.postTwitter(session, msg, path) as a Runnable, the form that runWithTwitterLogin
 * takes for the task it runs after sign-in.
 */
package com.dradatro.android.common.util;

import com.dradatro.android.common.twitter.TwitterSession;

class PostTwitterRunnable implements Runnable
{
   final SocialShare owner;

   private final TwitterSession session;

   private final String msg;

   private final String path;

   /**
    * Takes msg before path, the order postTwitter receives them in.
    */
   PostTwitterRunnable( final SocialShare owner, final TwitterSession session, final String msg, final String path )
   {
      this.owner = owner;

      this.session = session;

      this.msg = msg;

      this.path = path;
   }

   @Override
   public void run()
   {
      owner.postTwitter( session, msg, path );
   }
}

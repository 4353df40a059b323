package com.dradatro.android.common.util;

class PostRunnable implements Runnable
{
   final SocialShare owner;
   
   private final String subject;

   private final String msg;

   PostRunnable( final SocialShare owner, final String msg, final String subject )
   {
      this.owner = owner;
      
      this.msg = msg;

      this.subject = subject;
   }

   @Override
   public void run()
   {
      owner.postFacebookStatus( msg, subject );
   }
}

package com.dradatro.android.common.util;

import com.dradatro.android.common.twitter.AuthCallback;

class ShareCallbackListener implements AuthCallback
{
   final ActivityTask base;
   
   private final Runnable onDone;

   ShareCallbackListener( ActivityTask base, final Runnable onDone )
   {
      this.base = base;
      
      this.onDone = onDone;
   }

   @Override
   public void onError( String msg )
   {
      base.activity.runOnUiThread( new ShowTwitterErrorOnUiRunnable( this ) );
   }

   @Override
   public void onSuccess( String token )
   {
      onDone.run();
   }
   
}

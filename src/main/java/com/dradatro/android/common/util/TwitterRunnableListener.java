/*
 * Twitter sign-in callback for ActivityTask.runWithTwitterLogin. On success it runs the waiting
 * task, and on failure it posts an error display to the UI thread.
 */
package com.dradatro.android.common.util;

import com.dradatro.android.common.twitter.AuthCallback;

class TwitterRunnableListener implements AuthCallback
{
   final ActivityTask base;
   
   private final Runnable onDone;

   TwitterRunnableListener( ActivityTask base, final Runnable onDone )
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
      // Runs the task on whichever thread delivers the callback.
      onDone.run();
   }
   
}

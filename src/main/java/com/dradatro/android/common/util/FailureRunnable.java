/*
 * Carries a failure code and message to the UI thread, where run hands them to the task's
 * listener.
 */
package com.dradatro.android.common.util;

class FailureRunnable implements Runnable
{
   final ActivityTask base;
   
   private final int code;

   private final String msg;

   FailureRunnable( final ActivityTask base, final int code, final String msg )
   {
      this.base = base;

      this.code = code;

      this.msg = msg;
   }

   @Override
   public void run()
   {
      // listener is read when run executes, not when the runnable was created.
      base.listener.onFailure( code, msg );
   }
}

/*
 * ActivityTask.onResult posts this to the UI thread; run forwards the result type, success flag
 * and message to the task's listener.
 */
package com.dradatro.android.common.util;

class ResultRunnable implements Runnable
{
   final ActivityTask base;

   private final int     code;

   private final boolean successful;

   private final String  msg;

   ResultRunnable( final ActivityTask base, final int code, final boolean successful, final String msg )
   {
      this.base = base;

      this.code = code;

      this.successful = successful;

      this.msg = msg;
   }

   @Override
   public void run()
   {
      // listener is read when run executes, not when the runnable was posted.
      base.listener.onResult( code, successful, msg );
   }
}

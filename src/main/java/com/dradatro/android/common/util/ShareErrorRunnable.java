/*
 * Carries an error code, exception and message onto the UI thread and there hands them unchanged
 * to the owner's onShareError.
 */
package com.dradatro.android.common.util;

class ShareErrorRunnable implements Runnable
{
   final ShareErrorListener owner;
   
   private final int code;

   private final Exception e;

   private final String msg;

   ShareErrorRunnable( final ShareErrorListener owner, final int code, final Exception e, final String msg )
   {
      this.owner = owner;
      
      this.code = code;

      this.e = e;

      this.msg = msg;
   }

   @Override
   public void run()
   {
      owner.onShareError( code , e , msg );
   }
}

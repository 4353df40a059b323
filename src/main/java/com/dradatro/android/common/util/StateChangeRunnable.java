package com.dradatro.android.common.util;

class StateChangeRunnable implements Runnable
{
   final ActivityTask base;

   private final int code;

   StateChangeRunnable( final ActivityTask base, final int code )
   {
      this.base = base;

      this.code = code;
   }

   @Override
   public void run()
   {
      base.listener.onStateChanged( code );
   }
}

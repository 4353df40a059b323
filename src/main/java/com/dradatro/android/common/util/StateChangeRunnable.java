/*
 * ActivityTask.onStateChanged posts this so the listener's onStateChanged runs on the UI thread
 * with the stored state.
 */
package com.dradatro.android.common.util;

class StateChangeRunnable implements Runnable
{
   final ActivityTask base;

   private final int state;

   StateChangeRunnable( final ActivityTask base, final int state )
   {
      this.base = base;

      this.state = state;
   }

   @Override
   public void run()
   {
      base.listener.onStateChanged( state );
   }
}

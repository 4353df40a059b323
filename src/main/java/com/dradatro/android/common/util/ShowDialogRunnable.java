/*
 * Shows the login error dialog over the task's activity each time it runs.
 */
package com.dradatro.android.common.util;

import com.dradatro.android.common.ui.layout.WeightHeightDialogs;

class ShowDialogRunnable implements Runnable
{
   final ActivityTask base;

   ShowDialogRunnable( ActivityTask base )
   {
      this.base = base;
   }

   @Override
   public void run()
   {
      WeightHeightDialogs.showLoginError( base.activity );
   }
}

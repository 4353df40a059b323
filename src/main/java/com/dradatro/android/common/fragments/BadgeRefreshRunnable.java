/*
 * Runnable that fires a new RefreshBadgesEvent on the shared EventManager each time it runs, so
 * the poster chooses when and on which thread.
 */
package com.dradatro.android.common.fragments;

import com.dradatro.android.common.util.events.EventManager;
import com.dradatro.android.common.util.events.RefreshBadgesEvent;

class BadgeRefreshRunnable implements Runnable {

   final BadgeFragment fragment;

   BadgeRefreshRunnable(BadgeFragment fragment) {
      this.fragment = fragment;
   }

   /*
    * @see java.lang.Runnable#run()
    */
   @Override
   public void run() {
      EventManager.getInstance().fire(new RefreshBadgesEvent());
   }
}

/*
 * Replaces the contents of one of the fragment's two leaderboard boxes with a single centred line
 * of text, built from a string resource id.
 */
package com.dradatro.android.common.fragments;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

class LeaderboardMessageRunnable implements Runnable {

   final LeaderboardOverviewFragment fragment;

   private final int position;

   private final int message;

   LeaderboardMessageRunnable(LeaderboardOverviewFragment fragment, int position, int message) {
      this.fragment = fragment;
      this.position = position;
      this.message = message;
   }

   /*
    * @see java.lang.Runnable#run()
    */
   @Override
   public void run() {
      ViewGroup box;
      if (position == 0)
         box = fragment.overallBox;
      else
         box = fragment.recordBox;
      // Clears earlier rows or messages first, so repeated runs leave just one message.
      box.removeAllViews();

      TextView tv = new TextView(fragment.getActivity());
      tv.setText(message);
      tv.setGravity(Gravity.CENTER);
      box.addView(tv);
   }

}

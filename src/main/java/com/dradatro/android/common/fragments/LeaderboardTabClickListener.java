/*
 * Opens LeaderboardActivity when either leaderboard box is clicked, and passes the tab to show in
 * the "type" extra.
 */
package com.dradatro.android.common.fragments;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.dradatro.android.common.IdResources;
import com.dradatro.android.common.ui.activities.LeaderboardActivity;

class LeaderboardTabClickListener implements OnClickListener {

   final LeaderboardOverviewFragment fragment;

   LeaderboardTabClickListener(LeaderboardOverviewFragment fragment) {
      this.fragment = fragment;
   }

   /* (non-Javadoc)
    * @see android.view.View.OnClickListener#onClick(android.view.View)
    */
   @Override
   public void onClick(View v) {
      Intent intent = new Intent(fragment.getActivity(), LeaderboardActivity.class);
      // The overall box sends 0 and any other view sends 1, the same 0/1 split that
      // LeaderboardMessageRunnable uses for the two boxes.
      if (v.getId() == IdResources.fragment_leaderboard_overview_box_overall)
         intent.putExtra("type", 0);
      else
         intent.putExtra("type", 1);
      fragment.startActivity(intent);
   }
}

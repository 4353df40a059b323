/*
 * Asks the leaderboard fragment to refreshVisibility when a broadcast arrives, but only if the
 * fragment is attached to an activity that is not finishing and the network is available.
 */
package com.dradatro.android.common.fragments;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dradatro.android.common.util.DradatroUtils;

class LeaderboardReceiver extends BroadcastReceiver {

   final LeaderboardOverviewFragment fragment;

   LeaderboardReceiver(LeaderboardOverviewFragment fragment) {
      this.fragment = fragment;
   }

   /*
    * @see android.content.BroadcastReceiver#onReceive(android.content.Context, android.content.Intent)
    */
   @Override
   public void onReceive(Context context, Intent intent) {
      Activity activity = fragment.getActivity();
      // getActivity is null after detach, and this check runs before the network helper receives
      // the activity.
      if (activity != null && !activity.isFinishing() && DradatroUtils.isNetworkAvailable(activity)) {
         fragment.refreshVisibility();
      }
   }
}

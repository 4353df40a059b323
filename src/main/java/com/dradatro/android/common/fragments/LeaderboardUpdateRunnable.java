/*
 * Replaces all rows of a leaderboard adapter with the given list, then notifies the adapter once
 * so its views redraw.
 */
package com.dradatro.android.common.fragments;

import android.os.Build;

import java.util.Iterator;
import java.util.List;

import at.dradatro.server.comm.resources.data.leaderboard.LeaderboardStatisticsData;
import com.dradatro.android.common.adapters.LeaderboardAdapter;

class LeaderboardUpdateRunnable implements Runnable {

   final LeaderboardOverviewFragment fragment;

   private final LeaderboardAdapter adapter;
   private final List data;

   LeaderboardUpdateRunnable(LeaderboardOverviewFragment fragment, LeaderboardAdapter adapter, List data) {
      this.fragment = fragment;
      this.adapter = adapter;
      this.data = data;
   }

   @Override
   public void run() {
      adapter.clear();
      // ArrayAdapter.addAll exists only from Honeycomb on. Older releases add the items one by one
      // and cast each to LeaderboardStatisticsData.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
         adapter.addAll(data);
      } else {
         Iterator i = data.iterator();
         while (i.hasNext()) {
            LeaderboardStatisticsData d = (LeaderboardStatisticsData) i.next();
            adapter.add(d);
         }
      }
      adapter.notifyDataSetChanged();
   }
}

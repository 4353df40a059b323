/*
 * Scroll listener that loads more leaderboard ranks when the last item becomes visible.
 */
package com.dradatro.android.common.fragments;

import android.widget.AbsListView;

import com.dradatro.android.common.ui.activities.LeaderboardActivity;

/**
 * Asks for the next page of ranks when the end of the list comes into view (once per page).
 */
class LeaderboardScrollListener implements AbsListView.OnScrollListener {

   final LeaderBoardFragment fragment;
   private int requestedRank;

   LeaderboardScrollListener(LeaderBoardFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onScrollStateChanged(AbsListView view, int scrollState) {
   }

   @Override
   public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
      if (totalItemCount == 0) {
         requestedRank = 0;
      } else if (!fragment.loading && firstVisibleItem + visibleItemCount >= totalItemCount) {
         int next = fragment.adapter.getLastRank() + 1;
         // requestedRank stops repeat requests for the same page. With a last rank of 20, the
         // first call asks from 21, and later calls wait until the last rank grows. An empty list
         // resets it to 0 so a reload can ask again.
         if (next > requestedRank) {
            requestedRank = next;
            fragment.requestLeaderboard(1, next, LeaderboardActivity.pageSize);
         }
      }
   }
}

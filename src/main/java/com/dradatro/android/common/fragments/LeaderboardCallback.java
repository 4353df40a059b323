/*
 * Receives the result of a leaderboard request for one tab position and hands it back to the
 * owning fragment, together with the adapter to fill. A LeaderboardStatisticsResponse goes to
 * showRankings. Any other success payload, null included, and every error go to showMessage with
 * the failed-to-load string for the same position.
 */
package com.dradatro.android.common.fragments;

import android.util.Log;

import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.adapters.LeaderboardAdapter;
import com.dradatro.android.webservice.callback.ResultListener;
import at.dradatro.server.comm.resources.data.leaderboard.LeaderboardStatisticsResponse;

class LeaderboardCallback implements ResultListener {

   final LeaderboardOverviewFragment fragment;

   /**
    * Tab index passed through unchanged; LeaderboardMessageRunnable treats 0 as the overall box
    * and any other value as the record box.
    */
   private final int position;
   private final LeaderboardAdapter entries;

   LeaderboardCallback(LeaderboardOverviewFragment fragment, int position, LeaderboardAdapter entries) {
      this.fragment = fragment;
      this.position = position;
      this.entries = entries;
   }

   /*
    * @see com.dradatro.android.webservice.callback.ResultListener#onSuccess(int, java.lang.Object)
    */
   @Override
   public void onSuccess(int statusCode, Object data) {
      if (data != null && data instanceof LeaderboardStatisticsResponse) {
         this.fragment.showRankings((LeaderboardStatisticsResponse) data, position, this.entries);
      } else {
         this.fragment.showMessage(position, StringResourceIds.failed_to_load_leaderboard);
      }
   }

   /*
    * @see com.dradatro.android.webservice.callback.ResultListener#onError(int, java.lang.Exception, java.lang.String)
    */
   @Override
   public void onError(int statusCode, Exception exception, String errorMessage) {
      // The error text is only logged; the user sees the generic string.
      Log.d("LeaderboardOverviewFragment", "Failed to retrieve leaderboard data:" + errorMessage, exception);

      this.fragment.showMessage(position, StringResourceIds.failed_to_load_leaderboard);
   }

}

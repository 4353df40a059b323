/*
 * Background thread that waits 300 ms, then runs the fragment's scroll listener once on the UI
 * thread with the list's current positions.
 */
package com.dradatro.android.common.fragments;

import android.app.Activity;

/**
 * After a full reload, waits for the list to be laid out and then lets the scroll listener check
 * whether the list already shows its end (a short page), so the next page loads without a scroll.
 */
class LeaderboardRefreshThread extends Thread {

   final LeaderBoardFragment fragment;

   LeaderboardRefreshThread(LeaderBoardFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void run() {
      try {
         sleep(300);
      } catch (InterruptedException e) {
         // An interrupt cancels the check instead of running it early.
         return;
      }
      Activity activity = fragment.getActivity();
      // No activity means the fragment is detached, and a finishing activity gets no further UI
      // work.
      if (activity != null && !activity.isFinishing()) {
         activity.runOnUiThread(new Runnable() {
            public void run() {
               // These may be gone by the time the posted code runs, so they are checked inside
               // the UI-thread block.
               if (fragment.listView != null && fragment.scrollListener != null) {
                  fragment.scrollListener.onScroll(fragment.listView, fragment.listView.getFirstVisiblePosition(),
                        fragment.listView.getChildCount(), fragment.listView.getCount());
               }
            }
         });
      }
   }
}

/*
 * Binding observer on the user id that reruns LeaderboardOverviewFragment.refreshVisibility on the
 * UI thread.
 */
package com.dradatro.android.common.fragments;

import android.app.Activity;

import gueei.binding.IObservable;
import gueei.binding.Observer;

import java.util.Collection;

/**
 * A login or logout (change of the user id) shows the fitting box again.
 */
class UserIdObserver implements Observer {

   final LeaderboardOverviewFragment fragment;

   UserIdObserver(LeaderboardOverviewFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onPropertyChanged(IObservable<?> prop, Collection<Object> initiators) {
      Activity activity = fragment.getActivity();
      // A detached fragment has no activity, and a null rootView leaves no views to update, so
      // either case drops the change. Otherwise the update is posted with runOnUiThread, since the
      // change may arrive on any thread.
      if (activity != null && fragment.rootView != null) {
         activity.runOnUiThread(new Runnable() {
            public void run() {
               fragment.refreshVisibility();
            }
         });
      }
   }
}

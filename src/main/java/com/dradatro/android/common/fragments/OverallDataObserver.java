/*
 * Adapter observer that keeps the overview fragment's overall box in step with overallAdapter by
 * refilling the box on onChanged. onInvalidated is not overridden, so an invalidation does not
 * refill the box.
 */
package com.dradatro.android.common.fragments;

import android.database.DataSetObserver;

class OverallDataObserver extends DataSetObserver {

   final LeaderboardOverviewFragment fragment;

   OverallDataObserver(LeaderboardOverviewFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onChanged() {
      super.onChanged();
      // Every change of the overall adapter rebuilds the overall box.
      fragment.fillBox(fragment.overallBox, fragment.overallAdapter);
   }
}

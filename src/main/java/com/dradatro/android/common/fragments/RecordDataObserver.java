/*
 * Adapter observer that refills the overview fragment's record box from recordAdapter on each
 * onChanged. onInvalidated keeps DataSetObserver's empty default, so an invalidation leaves the
 * box as it is.
 */
package com.dradatro.android.common.fragments;

import android.database.DataSetObserver;

class RecordDataObserver extends DataSetObserver {

   final LeaderboardOverviewFragment fragment;

   RecordDataObserver(LeaderboardOverviewFragment fragment) {
      this.fragment = fragment;
   }

   /*
    * @see android.database.DataSetObserver#onChanged()
    */
   @Override
   public void onChanged() {
      super.onChanged();
      // Every change of the record adapter rebuilds the record box, whatever changed.
      fragment.fillBox(fragment.recordBox, fragment.recordAdapter);
   }
}

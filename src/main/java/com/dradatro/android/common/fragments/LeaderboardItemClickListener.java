/*
 * Click handler that selects by the row's id rather than its position, then calls
 * notifyDataSetChanged so the list redraws with the new highlight.
 */
package com.dradatro.android.common.fragments;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tapped row becomes the highlighted one.
 */
class LeaderboardItemClickListener implements AdapterView.OnItemClickListener {

   final LeaderBoardFragment fragment;

   LeaderboardItemClickListener(LeaderBoardFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      fragment.adapter.setSelectedId(id);
      fragment.adapter.notifyDataSetChanged();
   }
}

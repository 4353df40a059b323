/*
 * Click handler that starts LoginActivity through the leaderboard overview fragment, using the
 * fragment's activity as the intent's context.
 */
package com.dradatro.android.common.fragments;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.dradatro.android.common.ui.activities.LoginActivity;

class LoginClickListener implements OnClickListener {

   final LeaderboardOverviewFragment fragment;

   LoginClickListener(LeaderboardOverviewFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onClick(View v) {
      fragment.startActivity(new Intent(fragment.getActivity(), LoginActivity.class));
   }
}

/*
 * Global layout callback that forwards to MeFragment.onScrollChanged. It runs on every layout pass
 * for as long as it stays registered.
 */
package com.dradatro.android.common.fragments;

import android.view.ViewTreeObserver;

/** Places the badges caption once the scroller has its layout. */
class ScrollerLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

   final MeFragment fragment;

   ScrollerLayoutListener(MeFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public void onGlobalLayout() {
      fragment.onScrollChanged();
   }
}

package com.dradatro.android.timer.activities;

import android.view.ViewTreeObserver;

import com.dradatro.android.timer.fragments.TimerTabletFragment;

/**
 * Fires on every layout pass. initialLayoutDone makes the scroll run only on the first pass.
 */
class TabletLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final MainTabletActivity activity;
    private final TimerTabletFragment fragment;

    TabletLayoutListener(MainTabletActivity mainTabletActivity, TimerTabletFragment timerTabletFragment) {
        this.activity = mainTabletActivity;
        this.fragment = timerTabletFragment;
    }

    public void onGlobalLayout() {
        if (!activity.initialLayoutDone) {
            activity.initialLayoutDone = true;
            activity.scrollToFragment(fragment, false);
        }
    }
}

package com.dradatro.android.timer.activities;

import android.view.ViewTreeObserver;

import com.dradatro.android.timer.fragments.TimerTabletFragment;

/**
 * Fires on every layout pass. layoutDone makes access$1500 run only on the first pass.
 */
class TabletLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    final MainTabletActivity activity;
    private final TimerTabletFragment fragment;

    TabletLayoutListener(MainTabletActivity mainTabletActivity, TimerTabletFragment timerTabletFragment) {
        this.activity = mainTabletActivity;
        this.fragment = timerTabletFragment;
    }

    public void onGlobalLayout() {
        if (!activity.layoutDone) {
            activity.layoutDone = true;
            MainTabletActivity.access$1500(activity, fragment, false);
        }
    }
}

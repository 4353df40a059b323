/*
 * Applies the view picked by selectPendingView. When setPendingView returns false, that view is
 * selected directly, but only if the activity is not stopped and not running on a tablet.
 */
package com.dradatro.android.timer.activities;

import com.dradatro.android.timer.support.TimerUtils;

class PendingViewRunnable implements Runnable {

    final BaseMainActivity activity;

    PendingViewRunnable(BaseMainActivity baseMainActivity) {
        this.activity = baseMainActivity;
    }

    public void run() {
        int view = this.activity.selectPendingView();
        if (!this.activity.setPendingView(view) && !this.activity.stopped && !TimerUtils.isTablet(this.activity)) {
            this.activity.setSelectedView(view);
        }
    }
}

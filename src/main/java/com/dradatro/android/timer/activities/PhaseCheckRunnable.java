package com.dradatro.android.timer.activities;

import com.dradatro.android.timer.support.TimerUtils;

class PhaseCheckRunnable implements Runnable {

    final BaseMainActivity activity;

    PhaseCheckRunnable(BaseMainActivity baseMainActivity) {
        this.activity = baseMainActivity;
    }

    /**
     * The selected view changes only if setPendingView returns false, the activity is not stopped,
     * and the device is not a tablet.
     */
    public void run() {
        int phase = this.activity.selectPendingView();
        if (!this.activity.setPendingView(phase) && !this.activity.stopped && !TimerUtils.isTablet(this.activity)) {
            this.activity.setSelectedView(phase);
        }
    }
}

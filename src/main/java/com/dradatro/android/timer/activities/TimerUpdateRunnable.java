package com.dradatro.android.timer.activities;

class TimerUpdateRunnable implements Runnable {

    final BaseMainActivity activity;
    private final boolean forceUpdate;

    TimerUpdateRunnable(BaseMainActivity baseMainActivity, boolean forceUpdate) {
        this.activity = baseMainActivity;
        this.forceUpdate = forceUpdate;
    }

    /**
     * When stopped, stops adsProvider if present and updates the cards' ad areas. refresh runs in every case.
     */
    public void run() {
        if (this.activity.stopped) {
            if (this.activity.adsProvider != null) {
                this.activity.adsProvider.stop();
            }
            activity.updateAdVisibility();
        }
        this.activity.refresh(this.forceUpdate);
    }
}

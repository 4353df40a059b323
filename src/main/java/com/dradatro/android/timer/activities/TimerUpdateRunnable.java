package com.dradatro.android.timer.activities;

class TimerUpdateRunnable implements Runnable {

    final BaseMainActivity activity;
    private final boolean forceUpdate;

    TimerUpdateRunnable(BaseMainActivity baseMainActivity, boolean z) {
        this.activity = baseMainActivity;
        this.forceUpdate = z;
    }

    /**
     * When stopped, stops uiHelper if present and calls access$2100. refresh runs in every case.
     */
    public void run() {
        if (this.activity.stopped) {
            if (this.activity.uiHelper != null) {
                this.activity.uiHelper.stop();
            }
            BaseMainActivity.access$2100(activity);
        }
        this.activity.refresh(this.forceUpdate);
    }
}

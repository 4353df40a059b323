package com.dradatro.android.timer.activities;

import com.dradatro.android.timer.support.TimerPreferences;

/**
 * While a timer is active, the pager is locked. Window flag 128 is added only while the timer runs
 * and is cleared when paused or idle. Idle also unlocks the pager.
 */
class PhoneStateRunnable implements Runnable {

    final MainPhoneActivity activity;

    PhoneStateRunnable(MainPhoneActivity mainPhoneActivity) {
        this.activity = mainPhoneActivity;
    }

    public void run() {
        if (TimerPreferences.isTimerActive(activity)) {
            activity.pager.lock();
            activity.hideStartButton();
            activity.updateMenuItems();
            if (TimerPreferences.isTimerPaused(activity)) {
                activity.getWindow().clearFlags(128);
                activity.showResumeButton();
                return;
            }
            activity.getWindow().addFlags(128);
            activity.showPauseButton();
            return;
        }
        activity.getWindow().clearFlags(128);
        activity.pager.unlock();
        activity.showStartButton();
        activity.updateMenuItemsForTimer();
    }
}

package com.dradatro.android.timer.activities;

import android.view.WindowManager;

import com.dradatro.android.timer.support.TimerPreferences;

/**
 * While a timer is active, the pager is locked. FLAG_KEEP_SCREEN_ON is added only while the
 * timer runs and is cleared when paused or idle. Idle also unlocks the pager.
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
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                activity.showResumeButton();
                return;
            }
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            activity.showPauseButton();
            return;
        }
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        activity.pager.unlock();
        activity.showStartButton();
        activity.updateMenuItemsForTimer();
    }
}

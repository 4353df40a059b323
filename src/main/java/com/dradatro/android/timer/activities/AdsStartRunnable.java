package com.dradatro.android.timer.activities;

/**
 * Starts adsProvider on whichever thread posts this runnable.
 */
class MainActivityUpdateRunnable implements Runnable {

    final BaseMainActivity activity;

    MainActivityUpdateRunnable(BaseMainActivity baseMainActivity) {
        this.activity = baseMainActivity;
    }

    public void run() {
        this.activity.adsProvider.start();
    }
}

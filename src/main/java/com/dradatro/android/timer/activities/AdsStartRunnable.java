package com.dradatro.android.timer.activities;

/**
 * Starts adsProvider on whichever thread posts this runnable.
 */
class AdsStartRunnable implements Runnable {

    final BaseMainActivity activity;

    AdsStartRunnable(BaseMainActivity baseMainActivity) {
        this.activity = baseMainActivity;
    }

    public void run() {
        this.activity.adsProvider.start();
    }
}

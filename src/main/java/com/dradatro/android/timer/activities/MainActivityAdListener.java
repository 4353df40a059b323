/*
 * Reacts to ad loads for the main activity. A received ad posts AdRefreshRunnable to the UI thread
 * unless the activity is finishing, and a failed ad does nothing.
 */
package com.dradatro.android.timer.activities;

import com.dradatro.android.ads.AdListener;

class MainActivityAdListener implements AdListener {

    final BaseMainActivity activity;

    MainActivityAdListener(BaseMainActivity baseMainActivity) {
        this.activity = baseMainActivity;
    }

    public void onAdReceived() {
        refreshAd();
    }

    public void onAdFailed() {

    }

    private void refreshAd() {
        if (!activity.isFinishing()) {
            this.activity.runOnUiThread(new AdRefreshRunnable(this));
        }
    }
}

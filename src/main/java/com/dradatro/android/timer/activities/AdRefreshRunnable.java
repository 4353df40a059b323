package com.dradatro.android.timer.activities;

/**
 * The adShown flag limits the ad-area update to one call while adShown stays true.
 */
class AdRefreshRunnable implements Runnable {

    final MainActivityAdListener listener;

    AdRefreshRunnable(MainActivityAdListener mainActivityAdListener) {
        this.listener = mainActivityAdListener;
    }

    public void run() {
        if (!listener.activity.adShown) {
            listener.activity.adShown = true;
            listener.activity.updateAdVisibility();
        }
    }
}

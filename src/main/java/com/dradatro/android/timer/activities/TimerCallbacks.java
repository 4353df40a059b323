package com.dradatro.android.timer.activities;

/**
 * Notifies implementers with one boolean whenever the timer state changes.
 */
public interface TimerCallbacks {

    void onStateChanged(boolean z);
}

package com.dradatro.android.timer.activities;

/**
 * Implemented by the timer cards; the host shows or hides their ad area.
 */
public interface TimerCallbacks {

    void setAdVisible(boolean visible);
}

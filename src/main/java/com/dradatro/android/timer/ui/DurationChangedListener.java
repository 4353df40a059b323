package com.dradatro.android.timer.ui;

/**
 * Called with fromUser true while dragged values change, then once with false on release.
 */
public interface DurationChangedListener {
    /**
     * @param fromUser - gets switched to false if finger is lifted from the handles
     */
    public void onDurationChanged(int minutes, int seconds, boolean fromUser);
}

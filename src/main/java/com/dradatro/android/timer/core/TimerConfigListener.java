/*
 * Declares callbacks for config edits, countdown start, stop, finish and reset, and timer
 * selection, along with pause, resume and stop commands.
 */
package com.dradatro.android.timer.core;

public interface TimerConfigListener {
    public void onConfigChanged(TimerConfig config);

    public void onCountdownStarted();

    public void onCountdownStopped();

    public void onCountdownFinished();

    public void onCountdownReset();

    public void onTimerSelected(TimerConfig config);

    public void pauseTimer();

    public void resumeTimer();

    public void stopTimer();
}

package com.dradatro.android.timer.core;

/**
 * Interface for things that want to know about changes in the timer state
 */
public interface TimerEventListener {
    public void onTimerStarted();

    public void onTimerPaused();

    public void onTimerResumed(long remainingTime);

    public void onTimerStopped();

    /**
     * mode uses TimerEngine's phase numbers; duration is the new phase's length in milliseconds.
     */
    public void onPhaseChanged(int mode, long duration);

    /**
     * remainder is non-zero only for the tick sent by updateRemainder().
     */
    public void onTick(boolean playSound, int mode, int setsLeft, int repetitionsLeft, long remainingTime,
                       long elapsedTime, long remainder);

}

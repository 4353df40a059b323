package com.dradatro.android.timer.fragments;

import com.dradatro.android.timer.support.TimerUtils;

/**
 * Tablet twin of TimerUpdateRunnable with the same field mapping. It writes views, so it must run
 * on the UI thread.
 */
class TimerTabletUpdateRunnable
        implements Runnable
{
    final TimerTabletFragment fragment;

    private final boolean updateCounters;

    private final int repetitions;

    private final int sets;

    private final int remainingTime;

    private final long elapsedTime;

    private final long totalTime;

    TimerTabletUpdateRunnable(TimerTabletFragment fragment, boolean updateCounters, int repetitions, int sets,
            int remainingTime,
            long elapsedTime, long totalTime)
    {
        this.fragment = fragment;
        this.updateCounters = updateCounters;
        this.repetitions = repetitions;
        this.sets = sets;
        this.remainingTime = remainingTime;
        this.elapsedTime = elapsedTime;
        this.totalTime = totalTime;
    }

    @Override
    public void run()
    {
        // Counters and current-mode text change only when updateCounters is false.
        if (!updateCounters)
        {
            fragment.repetitionsText.setText(String.valueOf(repetitions));
            fragment.setsText.setText(String.valueOf(sets));
            fragment.currentModeText.setText(TimerUtils.getModeTextResId(remainingTime));
        }

        // Always written: remainingText receives elapsedTime and currentModeTimeText receives
        // totalTime, in constructor order.
        fragment.remainingText.setText(TimerUtils.formatDuration(elapsedTime));
        fragment.currentModeTimeText.setText(TimerUtils.formatDuration(totalTime));
    }
}

package com.dradatro.android.timer.fragments;

import com.dradatro.android.timer.support.TimerUtils;

/**
 * Snapshot of timer values applied to the fragment's views. It touches views, so it must run on
 * the UI thread.
 */
class TimerUpdateRunnable
        implements Runnable
{
    final TimerFragment fragment;

    private final boolean updateCounters;

    private final int repetitions;

    private final int sets;

    private final int phase;

    private final long totalRemaining;

    private final long currentModeTime;

    TimerUpdateRunnable(TimerFragment fragment, boolean updateCounters, int repetitions, int sets, int phase,
            long totalRemaining, long currentModeTime)
    {
        this.fragment = fragment;
        this.updateCounters = updateCounters;
        this.repetitions = repetitions;
        this.sets = sets;
        this.phase = phase;
        this.totalRemaining = totalRemaining;
        this.currentModeTime = currentModeTime;
    }

    @Override
    public void run()
    {
        // The counters and current-mode name are written only when updateCounters is false.
        if (!updateCounters)
        {
            fragment.repetitionsText.setText(String.valueOf(repetitions));
            fragment.setsText.setText(String.valueOf(sets));
            fragment.currentModeText.setText(TimerUtils.getModeTextResId(phase));
        }

        // These two labels are written on every run. remainingText shows totalRemaining and
        // currentModeTimeText shows currentModeTime, so callers must pass values in that order.
        fragment.remainingText.setText(TimerUtils.formatDuration(totalRemaining));
        fragment.currentModeTimeText.setText(TimerUtils.formatDuration(currentModeTime));
    }
}

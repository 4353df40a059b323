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

    private final boolean playSound;

    private final int repetitions;

    private final int sets;

    private final int phase;

    private final long totalRemaining;

    private final long currentModeTime;

    TimerUpdateRunnable(TimerFragment fragment, boolean playSound, int repetitions, int sets, int phase,
            long totalRemaining, long currentModeTime)
    {
        this.fragment = fragment;
        this.playSound = playSound;
        this.repetitions = repetitions;
        this.sets = sets;
        this.phase = phase;
        this.totalRemaining = totalRemaining;
        this.currentModeTime = currentModeTime;
    }

    @Override
    public void run()
    {
        // The counters and current-mode name are written only when playSound is false.
        if (!playSound)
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

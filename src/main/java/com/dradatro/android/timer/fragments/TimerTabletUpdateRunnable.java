/*
 * Carries one tick of timer progress, captured in its constructor, into the tablet fragment's text
 * views when run; TimerUtils turns the phase into mode text and each duration into a label.
 */
package com.dradatro.android.timer.fragments;

import com.dradatro.android.timer.support.TimerUtils;

class TimerTabletUpdateRunnable
        implements Runnable
{
    final TimerTabletFragment fragment;

    private final boolean playSound;

    private final int repetitions;

    private final int sets;

    private final int phase;

    private final long totalRemaining;

    private final long currentModeTime;

    TimerTabletUpdateRunnable(TimerTabletFragment fragment, boolean playSound, int repetitions, int sets,
            int phase,
            long totalRemaining, long currentModeTime)
    {
        // Every value is fixed at construction, so the labels show the state from when this
        // runnable was built, however late it runs.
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
        // Counters and current-mode text change only when playSound is false.
        if (!playSound)
        {
            // String.valueOf matters here: setText given a raw int would treat it as a resource
            // id, not a number to show.
            fragment.repetitionsText.setText(String.valueOf(repetitions));
            fragment.setsText.setText(String.valueOf(sets));
            fragment.currentModeText.setText(TimerUtils.getModeTextResId(phase));
        }

        // Always written: remainingText receives totalRemaining and currentModeTimeText receives
        // currentModeTime, in constructor order.
        fragment.remainingText.setText(TimerUtils.formatDuration(totalRemaining));
        fragment.currentModeTimeText.setText(TimerUtils.formatDuration(currentModeTime));
    }
}

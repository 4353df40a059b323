package com.dradatro.android.timer.fragments;

/**
 * Runs one progress-view command chosen by the new phase, using TimerEngine's phase numbers.
 */
class TimerCommandRunnable
        implements Runnable
{
    final TimerFragment fragment;

    private final int phase;

    private final long time;

    TimerCommandRunnable(TimerFragment fragment, int phase, long time)
    {
        this.fragment = fragment;
        this.phase = phase;
        this.time = time;
    }

    @Override
    public void run()
    {
        switch (phase)
        {
            // Phase 0 ignores time; phases 1 to 5 pass it on. Unknown phases do nothing.
            case 0:
                fragment.progress.startSelectedAnimation();
                break;

            case 1:
                fragment.progress.resetToRepetition(time);
                break;

            case 2:
                fragment.progress.startWorkout(time);
                break;

            case 3:
                fragment.progress.startRest(time);
                break;

            case 4:
                fragment.progress.resetToSet(time);
                break;

            case 5:
                fragment.progress.startRestSet(time);
                break;

            default:
                break;
        }
    }
}

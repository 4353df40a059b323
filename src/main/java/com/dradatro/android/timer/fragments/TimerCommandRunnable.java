package com.dradatro.android.timer.fragments;

/**
 * Runs one progress-view command chosen by an integer code, and the codes must match those the
 * senders use.
 */
class TimerCommandRunnable
        implements Runnable
{
    final TimerFragment fragment;

    private final int command;

    private final long time;

    TimerCommandRunnable(TimerFragment fragment, int command, long time)
    {
        this.fragment = fragment;
        this.command = command;
        this.time = time;
    }

    @Override
    public void run()
    {
        switch (command)
        {
            // Code 0 ignores time; codes 1 to 5 pass it on. Unknown codes do nothing.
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

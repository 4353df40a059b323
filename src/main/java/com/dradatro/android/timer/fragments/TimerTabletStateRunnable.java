/*
 * Sets the tablet timer fragment's buttons, curtain fade and progress animation from the run state
 * stored in TimerPreferences, in one of three cases: this fragment's timer is active, another
 * timer is active, or none is. skipAnimation only suppresses the progress animation in the last
 * two cases.
 */
package com.dradatro.android.timer.fragments;

import android.app.Activity;
import android.view.View;

import com.dradatro.android.timer.R;
import com.dradatro.android.timer.support.TimerPreferences;
import com.dradatro.android.timer.ui.TooltipUtils;

class TimerTabletStateRunnable
        implements Runnable
{
    final TimerTabletFragment fragment;

    private final Activity activity;

    private final boolean skipAnimation;

    TimerTabletStateRunnable(TimerTabletFragment fragment, Activity activity, boolean skipAnimation)
    {
        this.fragment = fragment;
        this.activity = activity;
        this.skipAnimation = skipAnimation;
    }

    @Override
    public void run()
    {
        // The id comparison only counts when isTimerActive is true; a matching id with no active
        // timer falls through to the not-running case.
        if (TimerPreferences.isTimerActive(activity)
                && TimerPreferences.getActiveTimerId(activity) == fragment.timer.getId())
        {
            // Running
            fragment.editButton.setVisibility(View.GONE);
            fragment.deleteButton.setVisibility(View.GONE);
            fragment.overflowButton.setVisibility(View.GONE);
            fragment.startButton.setVisibility(View.GONE);
            fragment.pauseResumeButton.setVisibility(View.VISIBLE);
            fragment.stopButton.setVisibility(View.VISIBLE);

            fragment.fadeOut();

            // Paused shows a play icon with Resume, otherwise a pause icon with Pause; text and
            // tooltip use the same string, so label and tooltip match.
            if (TimerPreferences.isTimerPaused(activity))
            {
                fragment.pauseResumeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_play, 0, 0, 0);
                fragment.pauseResumeButton.setText(R.string.resume);
                TooltipUtils.setTooltip(fragment.pauseResumeButton, R.string.resume);
            }
            else
            {
                fragment.pauseResumeButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_action_pause, 0, 0, 0);
                fragment.pauseResumeButton.setText(R.string.pause);
                TooltipUtils.setTooltip(fragment.pauseResumeButton, R.string.pause);
            }
        }
        else if (TimerPreferences.isTimerActive(activity))
        {
            // Running but not on this timer
            fragment.fadeIn();

            // Buttons are not touched while another timer runs; only the curtain fade and, unless
            // skipped, the animation with argument true take place.
            if (!skipAnimation)
            {
                fragment.progress.startSelectedAnimation(true);
            }
        }
        else
        {
            // Not running

            fragment.overflowButton.setVisibility(View.VISIBLE);
            // Edit and delete buttons keep their current visibility here, unlike the running case,
            // which hides them.
            fragment.startButton.setVisibility(View.VISIBLE);
            fragment.pauseResumeButton.setVisibility(View.GONE);
            fragment.stopButton.setVisibility(View.GONE);

            if (!skipAnimation)
            {
                fragment.progress.startSelectedAnimation();
            }

            fragment.fadeOut();
        }
    }
}

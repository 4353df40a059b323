/*
 * Flips the timer between running and paused. The paused flag stored in TimerPreferences decides
 * whether a click resumes or pauses it through the fragment's callbacks.
 */
package com.dradatro.android.timer.fragments;

import android.view.View;

import com.dradatro.android.timer.support.TimerPreferences;

class ToggleStartClickListener implements View.OnClickListener{
	final TimerTabletFragment fragment;
    ToggleStartClickListener(TimerTabletFragment fragment){
    	this.fragment=fragment;
    }
	@Override
	public void onClick(View view) {
		if (TimerPreferences.isTimerPaused(fragment.getActivity())) {
			fragment.callbacks.resumeTimer();
		} else {
			fragment.callbacks.pauseTimer();
		}
	}
}

/*
 * On click, reports the fragment's current timer to its callbacks as selected; when no timer is
 * set, the click does nothing.
 */
package com.dradatro.android.timer.fragments;

import android.view.View;

class SelectedItemClickListener implements View.OnClickListener {
	final TimerTabletFragment fragment;
    SelectedItemClickListener(TimerTabletFragment fragment){
    	this.fragment=fragment;
    }
	@Override
	public void onClick(View v) {
		if (fragment.timer != null) {
			fragment.callbacks.onTimerSelected(fragment.timer);
		}
	}
}

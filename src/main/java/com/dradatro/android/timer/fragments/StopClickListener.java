/*
 * On click, asks the fragment's callbacks to stop the timer, but only while the fragment holds a
 * timer.
 */
package com.dradatro.android.timer.fragments;

import android.view.View;

class StopClickListener implements View.OnClickListener {
	final TimerTabletFragment fragment;
    StopClickListener(TimerTabletFragment fragment){
    	this.fragment=fragment;
    }
	@Override
	public void onClick(View v) {
		if (fragment.timer != null) {
			fragment.callbacks.stopTimer();
		}
	}
}

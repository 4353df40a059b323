/*
 * Forwards any click on its view to the fragment's deleteTimer, whichever view was clicked.
 */
package com.dradatro.android.timer.fragments;

import android.view.View;

class DeleteClickListener implements View.OnClickListener {
	final TimerTabletFragment fragment;
    DeleteClickListener(TimerTabletFragment fragment){
    	this.fragment=fragment;
    }
	@Override
	public void onClick(View v) {
		fragment.deleteTimer();
	}
}

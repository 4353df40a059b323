/*
 * Forwards any click on its view to the fragment's openEditor, whichever view was clicked.
 */
package com.dradatro.android.timer.fragments;

import android.view.View;

class EditClickListener implements View.OnClickListener {
	final TimerTabletFragment fragment;
    EditClickListener(TimerTabletFragment fragment){
    	this.fragment=fragment;
    }
	@Override
	public void onClick(View v) {
		fragment.openEditor();
	}
}

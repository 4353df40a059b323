/*
 * On click, opens a popup menu anchored to the clicked view and filled from the
 * fragment_timer_overflow menu resource. Item clicks go to an OverflowMenuItemClickListener, which
 * reaches the fragment through this listener's fragment field.
 */
package com.dradatro.android.timer.fragments;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import com.dradatro.android.timer.R;

class OverflowMenuClickListener implements View.OnClickListener {
	private final Context context;
	
	final TimerTabletFragment fragment;
    OverflowMenuClickListener(TimerTabletFragment fragment,Context context){
    	this.fragment=fragment;
    	this.context=context;
    }
	@Override
	public void onClick(View v) {
		PopupMenu menu = new PopupMenu(context, v);
		menu.inflate(R.menu.fragment_timer_overflow);
		menu.show();
		menu.setOnMenuItemClickListener(new OverflowMenuItemClickListener(this));
	}
}

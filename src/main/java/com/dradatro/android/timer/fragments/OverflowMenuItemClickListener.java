/*
 * Handles the overflow popup's item clicks. The edit and delete items call the fragment's
 * openEditor or deleteTimer through the parent listener, and return true to mark the click
 * consumed.
 */
package com.dradatro.android.timer.fragments;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.dradatro.android.timer.R;

class OverflowMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
	final OverflowMenuClickListener parent;
    OverflowMenuItemClickListener(OverflowMenuClickListener parent){
    	this.parent=parent;
    }
	@Override
	public boolean onMenuItemClick(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.menu_edit:
				parent.fragment.openEditor();
				return true;
			case R.id.menu_delete:
				parent.fragment.deleteTimer();
				return true;
		}
		// Any other item is left unhandled by returning false.
		return false;
	}
}

/*
 * ListAdapter that also names the one row StickyListView.reloadStickyView scrolls to.
 */
package com.dradatro.android.common.ui.stickylistview;

import android.widget.ListAdapter;

public interface StickyListViewAdapter extends ListAdapter
{
	/** Row to keep in view after a reload, -1 (or beyond the rows) for none. */
	int getHighlightedPosition();
}

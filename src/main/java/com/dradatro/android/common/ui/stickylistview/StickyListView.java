/*
 * Saves and restores a scroll position. savePositon records the first visible row and its pixel
 * offset, and restorePosition scrolls back there once and then forgets the saved row.
 * reloadStickyView works separately: it jumps to the adapter's highlighted row.
 */
package com.dradatro.android.common.ui.stickylistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

/**
 * ListView that keeps its scroll position across data changes and brings the adapter's
 * highlighted row into view after a reload.
 */
public class StickyListView extends ListView
{
	private int savedPosition = -1, savedTop;

	public StickyListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public void savePositon()
	{
		savedPosition = getFirstVisiblePosition();
		View first = getChildAt(0);
		// With no child views the offset falls back to 0.
		savedTop = first == null ? 0 : first.getTop();
	}

	public void restorePosition()
	{
		// Skipped when nothing was saved or the list has shrunk below the saved row.
		if (savedPosition >= 0 && savedPosition < getCount())
			setSelectionFromTop(savedPosition, savedTop);
		// Reset so a second restore without a new save does nothing.
		savedPosition = -1;
	}

	public void reloadStickyView()
	{
		// Other adapters name no highlighted row, so the list does not move.
		if (getAdapter() instanceof StickyListViewAdapter)
		{
			int highlighted = ((StickyListViewAdapter) getAdapter()).getHighlightedPosition();
			if (highlighted >= 0 && highlighted < getCount())
				setSelection(highlighted);
		}
	}
}

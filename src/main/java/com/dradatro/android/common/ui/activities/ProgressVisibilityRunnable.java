/*
 * Sets the visibility of one progress bar as a Runnable, so a background callback can post the
 * change to the UI thread.
 */
package com.dradatro.android.common.ui.activities;

import android.view.View;
import android.widget.ProgressBar;

class ProgressVisibilityRunnable implements Runnable
{
	final PartnerSettingsActivity activity;
	private final ProgressBar progress;
	private final boolean visible;

	ProgressVisibilityRunnable( PartnerSettingsActivity activity, ProgressBar progress, boolean visible )
	{
		this.activity = activity;
		this.progress = progress;
		this.visible = visible;
	}

	@Override
	public void run()
	{
		// Hiding uses INVISIBLE rather than GONE, so the bar keeps its space and the layout does
		// not shift.
		progress.setVisibility( visible ? View.VISIBLE : View.INVISIBLE );
	}
}

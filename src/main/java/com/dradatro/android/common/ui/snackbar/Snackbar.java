/*
 * Shows a temporary text bar over the activity's content. make builds a styled TextView from a
 * SnackbarConfig, show adds it to the bottom of android.R.id.content, and the same object is then
 * posted as a Runnable so run removes the bar after config.duration milliseconds. Because the bar
 * is added to the content frame, it is drawn above the activity's own layout rather than inside
 * it.
 */
package com.dradatro.android.common.ui.snackbar;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A message bar at the bottom of the screen that goes away after the configured time. */
public class Snackbar implements Runnable {
	private final TextView view;
	private final SnackbarConfig config;
	private final ViewGroup parent;

	private Snackbar(Activity activity, String text, SnackbarConfig config) {
		this.config = config;
		parent = (ViewGroup) activity.findViewById(android.R.id.content);
		view = new TextView(activity);
		view.setText(text);
		view.setTextColor(Color.WHITE);
		view.setBackgroundColor(config.backgroundColor);
		// The dimension resource is turned into pixels and used as padding on all four sides.
		int margin = activity.getResources().getDimensionPixelSize(config.marginResource);
		view.setPadding(margin, margin, margin, margin);
	}

	public static Snackbar make(Activity activity, String text, SnackbarConfig config) {
		return new Snackbar(activity, text, config);
	}

	public void show() {
		// Width always fills the parent; config.height is a layout height, so -2 wraps the text.
		parent.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, config.height, Gravity.BOTTOM));
		view.postDelayed(this, config.duration);
	}

	/** Hides the bar. */
	@Override
	public void run() {
		parent.removeView(view);
	}
}

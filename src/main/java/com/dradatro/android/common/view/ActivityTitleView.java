/*
 * TextView for titles that applies the configured typeface when inflated from a layout.
 */
package com.dradatro.android.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.dradatro.android.common.ApplicationStatus;

/** A screen title in the project's typeface. */
public class ActivityTitleView extends TextView {
	public ActivityTitleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		Typeface tf = ApplicationStatus.getInstance().getProjectConfiguration().getTypeface();
		// Without a configured typeface, the view keeps the typeface from its attributes.
		if (tf != null) setTypeface(tf);
	}
}

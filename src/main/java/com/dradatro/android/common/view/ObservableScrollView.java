/*
 * ScrollView that calls its ScrollCallbacks after every scroll change, passing no offsets.
 */
package com.dradatro.android.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** A ScrollView that reports its scrolling to ScrollCallbacks. */
public class ObservableScrollView extends ScrollView {
	private ScrollCallbacks callbacks;

	public ObservableScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setCallbacks(ScrollCallbacks callbacks) {
		this.callbacks = callbacks;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Runs after super, so the new scroll position is already in place; with no callbacks set,
		// nothing is called.
		if (callbacks != null) callbacks.onScrollChanged();
	}
}

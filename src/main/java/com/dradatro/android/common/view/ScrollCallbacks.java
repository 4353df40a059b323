/*
 * Listener without arguments; an implementation needing positions queries the view itself.
 */
package com.dradatro.android.common.view;

/** Told by an ObservableScrollView each time it scrolls. */
public interface ScrollCallbacks {
	void onScrollChanged();
}

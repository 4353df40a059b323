/*
 * Invalidates the view on each animator frame so the arcs redraw, skipping the redraw while the
 * view's suspendInvalidate flag is set.
 */
package com.dradatro.android.timer.ui;

import com.actionbarsherlock.internal.nineoldandroids.animation.ValueAnimator;

class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
	final ModePieProgressView view;
	ProgressUpdateListener(ModePieProgressView view) {
		this.view = view;
	}
	
	@Override
	public void onAnimationUpdate(ValueAnimator animation) {
		if(!view.suspendInvalidate) view.invalidate();
	}
}

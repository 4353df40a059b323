/*
 * Runs when the first arc's refill animation ends: it clears the view's animating flag, then
 * either pauses the view or restarts the first arc animator from the arc's current start angle
 * over firstArcDuration.
 */
package com.dradatro.android.timer.ui;

import com.actionbarsherlock.internal.nineoldandroids.animation.Animator;

class PreparationRefillListener implements Animator.AnimatorListener {
	final ModePieProgressView view;
	
	PreparationRefillListener(ModePieProgressView view) {
		this.view = view;
	}

	@Override
	public void onAnimationStart(Animator animation) {}

	@Override
	public void onAnimationRepeat(Animator animation) {}

	@Override
	public void onAnimationEnd(Animator animation) {
		// Mirrors WorkoutRefillListener for the first arc: it detaches, then pauses if requested,
		// otherwise runs on to 330.
		view.firstArcAnimator.removeListener(this);
		view.animating = false;
		if(view.pauseRequested) {
			view.pause();
		} else { 
			// The same animator object is reused, so its values and duration are set again before
			// each start.
			view.firstArcAnimator.setFloatValues(view.firstArc.fromAngle, 330);
			view.firstArcAnimator.setDuration(view.firstArcDuration);
			view.firstArcAnimator.start();
		}
	}

	@Override
	public void onAnimationCancel(Animator animation) {}

}

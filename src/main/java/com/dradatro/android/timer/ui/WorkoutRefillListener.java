/*
 * Runs when the second arc's refill animation ends: it detaches, clears the view's animating flag,
 * then either pauses the view if a pause was requested or runs the second arc from its current
 * start angle to 90 degrees over secondArcDuration.
 */
package com.dradatro.android.timer.ui;

import com.actionbarsherlock.internal.nineoldandroids.animation.Animator;

class WorkoutRefillListener implements Animator.AnimatorListener {
	final ModePieProgressView view;
	
	WorkoutRefillListener(ModePieProgressView view) {
		this.view = view;
	}

	@Override
	public void onAnimationStart(Animator animation) {}

	@Override
	public void onAnimationRepeat(Animator animation) {}

	@Override
	public void onAnimationEnd(Animator animation) {
		view.secondArcAnimator.removeListener(this);
		view.animating = false;
		if(view.pauseRequested) {
			view.pause();
		} else { 
			view.secondArcAnimator.setFloatValues(view.secondArc.fromAngle, 90);
			view.secondArcAnimator.setDuration(view.secondArcDuration);
			view.secondArcAnimator.start();
		}
	}

	@Override
	public void onAnimationCancel(Animator animation) {}
}

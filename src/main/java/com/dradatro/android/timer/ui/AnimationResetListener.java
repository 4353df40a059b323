/*
 * Listens for the end of an animation, then detaches itself from the animator it was built with
 * and clears the view's animating flag. When restoreAngles is false it first sets the view's three
 * arcs to fixed 120-degree sectors that together cover the full circle.
 */
package com.dradatro.android.timer.ui;

import com.actionbarsherlock.internal.nineoldandroids.animation.Animator;
import com.actionbarsherlock.internal.nineoldandroids.animation.ObjectAnimator;

class AnimationResetListener implements Animator.AnimatorListener {
	final ModePieProgressView view;
	private final ObjectAnimator animator;
	private final boolean restoreAngles;
	
	AnimationResetListener(ModePieProgressView view, ObjectAnimator animator, boolean restoreAngles) {
		this.view = view;
		this.animator = animator;
		this.restoreAngles = restoreAngles;
	}
	@Override
	public void onAnimationStart(Animator animation) {}
	@Override
	public void onAnimationRepeat(Animator animation) {}
	@Override
	public void onAnimationEnd(Animator animation) {
		// Detaching here means a later start of the same animator does not run this reset again.
		this.animator.removeListener(this);
		if(!restoreAngles) {
			view.firstArc.fromAngle = 210;
			view.firstArc.toAngle = 330;
			view.secondArc.fromAngle = -30;
			view.secondArc.toAngle = 90;
			view.thirdArc.fromAngle = 90;
			view.thirdArc.toAngle = 210;
		}
		view.animating = false;
	}
	@Override
	public void onAnimationCancel(Animator animation) {}
	
}

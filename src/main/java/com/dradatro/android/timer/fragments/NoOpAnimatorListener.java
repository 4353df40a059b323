/*
 * Accepts all four animator callbacks (start, end, cancel, repeat) and does nothing in any of
 * them, so an animation given this listener triggers no side effects.
 */
package com.dradatro.android.timer.fragments;

import com.nineoldandroids.animation.Animator;

class NoOpAnimatorListener
				implements Animator.AnimatorListener
{
	final AddTimerFragment	fragment;

	NoOpAnimatorListener(AddTimerFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onAnimationStart(Animator animation)
	{
	}

	@Override
	public void onAnimationEnd(Animator animation)
	{
	}

	@Override
	public void onAnimationCancel(Animator animation)
	{
	}

	@Override
	public void onAnimationRepeat(Animator animation)
	{
	}
}

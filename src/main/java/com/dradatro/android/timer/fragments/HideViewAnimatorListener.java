/*
 * Takes the curtain out of the layout by setting it GONE when an animation it listens to ends;
 * start, cancel and repeat are ignored.
 */
package com.dradatro.android.timer.fragments;

import android.view.View;

import com.nineoldandroids.animation.Animator;

class HideViewAnimatorListener
				implements Animator.AnimatorListener
{
	final AddTimerFragment	fragment;

	HideViewAnimatorListener(AddTimerFragment fragment)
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
		// GONE rather than INVISIBLE, so the curtain takes no layout space.
		fragment.curtain.setVisibility(View.GONE);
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

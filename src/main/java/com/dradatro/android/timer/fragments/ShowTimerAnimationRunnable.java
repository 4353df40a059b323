/*
 * Reveals the fragment's add image with a 600 ms pop-in: the image grows from zero to full size
 * while turning from 90 degrees back to upright, both pivoting on its centre.
 */
package com.dradatro.android.timer.fragments;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;

class ShowTimerAnimationRunnable
        implements Runnable
{
    final AddTimerFragment fragment;

    ShowTimerAnimationRunnable(AddTimerFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        fragment.addImage.setVisibility(View.VISIBLE);

        // true makes both child animations share the set's interpolator, so scale and rotation
        // progress in step.
        AnimationSet animationSet = new AnimationSet(true);
        animationSet.setDuration(600);

        Animation scaleAnimation =
                new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        Animation rotateAnimation =
                new RotateAnimation(90, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        scaleAnimation.setDuration(600);
        rotateAnimation.setDuration(600);

        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(rotateAnimation);

        // Visibility is set first; the animation would not be seen on a hidden view.
        fragment.addImage.startAnimation(animationSet);
    }
}

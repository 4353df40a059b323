/*
 * Fades the fragment's curtain view in: it is made visible, snapped to fully transparent, then
 * animated to fully opaque over 500 ms with an ease-in-out curve.
 */
package com.dradatro.android.timer.fragments;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.nineoldandroids.view.ViewPropertyAnimator;

class FadeInRunnable
        implements Runnable
{
    final AddTimerFragment fragment;

    FadeInRunnable(AddTimerFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        // Visibility is set first so the alpha animation that follows is actually drawn; both
        // animation steps report to purchaseButtonListener.
        fragment.curtain.setVisibility(View.VISIBLE);

        // Make the curtain fully transparent right away
        ViewPropertyAnimator.animate(fragment.curtain).alpha(0f).setDuration(0).setListener(fragment.purchaseButtonListener).start();

        // Animate the alpha of the curtain
        ViewPropertyAnimator.animate(fragment.curtain)
                .alpha(1f)
                .setDuration(500).setInterpolator(new AccelerateDecelerateInterpolator()).setListener(fragment.purchaseButtonListener)
                .start();
    }
}

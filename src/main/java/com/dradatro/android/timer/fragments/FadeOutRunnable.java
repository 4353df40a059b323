/*
 * Fades the fragment's curtain out: alpha is snapped to 1, then animated to 0 over 500 ms with an
 * ease-in-out curve; visibility is not changed here.
 */
package com.dradatro.android.timer.fragments;

import android.view.animation.AccelerateDecelerateInterpolator;

import com.nineoldandroids.view.ViewPropertyAnimator;

class FadeOutRunnable
        implements Runnable
{
    final AddTimerFragment fragment;

    FadeOutRunnable(AddTimerFragment fragment)
    {
        this.fragment = fragment;
    }

    /**
     * The instant step reports to purchaseButtonListener, while the 500 ms fade reports to
     * addButtonListener.
     */
    @Override
    public void run()
    {
        // Make the curtain fully opaque right away
        ViewPropertyAnimator.animate(fragment.curtain).alpha(1f).setDuration(0).setListener(fragment.purchaseButtonListener).start();

        // Reset the alpha of the curtain
        ViewPropertyAnimator.animate(fragment.curtain)
                .alpha(0f)
                .setDuration(500).setInterpolator(new AccelerateDecelerateInterpolator()).setListener(fragment.addButtonListener)
                .start();
    }
}

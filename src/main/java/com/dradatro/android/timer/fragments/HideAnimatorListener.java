package com.dradatro.android.timer.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Takes the curtain out of the layout once it has faded out.
 */
class HideAnimatorListener extends AnimatorListenerAdapter {

    final TimerTabletFragment fragment;

    HideAnimatorListener(TimerTabletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        fragment.curtain.setVisibility(View.GONE);
    }
}

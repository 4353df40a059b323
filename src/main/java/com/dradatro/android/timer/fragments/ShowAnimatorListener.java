package com.dradatro.android.timer.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * Puts the curtain into the layout when a fade starts.
 */
class ShowAnimatorListener extends AnimatorListenerAdapter {

    final TimerTabletFragment fragment;

    ShowAnimatorListener(TimerTabletFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        fragment.curtain.setVisibility(View.VISIBLE);
    }
}

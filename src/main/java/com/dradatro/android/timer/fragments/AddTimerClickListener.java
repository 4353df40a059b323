/*
 * Forwards every click on the view it is attached to into the add-timer fragment's
 * startAddAnimation, whichever view was clicked.
 */
package com.dradatro.android.timer.fragments;

import android.view.View;

class AddTimerClickListener
        implements View.OnClickListener
{
    final AddTimerFragment fragment;

    AddTimerClickListener(AddTimerFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        fragment.startAddAnimation();
    }
}

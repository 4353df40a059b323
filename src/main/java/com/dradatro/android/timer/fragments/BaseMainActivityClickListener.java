/*
 * Passes a click on the add-timer fragment up to its hosting activity's onAddTimerFragmentClick,
 * but only when the host is a BaseMainActivity; any other host ignores the click.
 */
package com.dradatro.android.timer.fragments;

import android.app.Activity;
import android.view.View;

import com.dradatro.android.timer.activities.BaseMainActivity;

class BaseMainActivityClickListener
        implements View.OnClickListener
{
    final AddTimerFragment fragment;

    BaseMainActivityClickListener(AddTimerFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view)
    {
        Activity underlyingActivity = fragment.getActivity();

        // With no host while detached, or a host that is already finishing, the click is dropped.
        if (underlyingActivity == null || underlyingActivity.isFinishing())
            return;

        if (underlyingActivity instanceof BaseMainActivity)
        {
            ((BaseMainActivity) underlyingActivity).onAddTimerFragmentClick();
        }
    }
}

/*
 * Opens EditTimerActivity from the add-timer fragment whenever a message reaches this handler; the
 * message's what, arguments and payload are never read, so any posted message triggers the same
 * launch.
 */
package com.dradatro.android.timer.fragments;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.dradatro.android.timer.activities.EditTimerActivity;

class EditTimerHandler
        extends Handler
{
    final AddTimerFragment fragment;

    EditTimerHandler(AddTimerFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);

        // Start activity to edit timer
        Intent intent = new Intent(fragment.getActivity(), EditTimerActivity.class);
        fragment.startActivity(intent);
    }
}

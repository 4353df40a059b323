/*
 * Replays the progress view's selected animation on the tablet timer fragment for any message it
 * handles; message contents are never read.
 */
package com.dradatro.android.timer.fragments;

import android.os.Handler;
import android.os.Message;

class TimerTabletHandler
        extends Handler
{
    final TimerTabletFragment fragment;

    TimerTabletHandler(TimerTabletFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        fragment.progress.startSelectedAnimation();
    }
}

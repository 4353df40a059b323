/*
 * Re-runs the tablet timer fragment's loadTimer on each content change, ignoring selfChange; the
 * handler passed to the superclass decides which thread delivers it.
 */
package com.dradatro.android.timer.fragments;

import android.database.ContentObserver;
import android.os.Handler;

class TimerTabletContentObserver
        extends ContentObserver
{
    final TimerTabletFragment fragment;

    TimerTabletContentObserver(TimerTabletFragment fragment, Handler handler)
    {
        super(handler);
        this.fragment = fragment;
    }

    @Override
    public void onChange(boolean selfChange)
    {
        fragment.loadTimer();
    }
}

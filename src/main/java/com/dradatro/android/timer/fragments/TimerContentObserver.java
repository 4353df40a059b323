/*
 * Reloads the timer fragment's data on every content change notification, whether or not
 * selfChange is set; the handler given to the superclass decides the delivering thread.
 */
package com.dradatro.android.timer.fragments;

import android.database.ContentObserver;
import android.os.Handler;

class TimerContentObserver
        extends ContentObserver
{
    final TimerFragment fragment;

    TimerContentObserver(TimerFragment fragment, Handler handler)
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

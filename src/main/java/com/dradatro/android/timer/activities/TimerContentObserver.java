/*
 * Resyncs the tablet activity's timer fragments each time the observed timer data changes, with
 * onChange delivered through the handler given to the constructor.
 */
package com.dradatro.android.timer.activities;

import android.database.ContentObserver;
import android.os.Handler;

class TimerContentObserver extends ContentObserver {

    final MainTabletActivity activity;

    TimerContentObserver(MainTabletActivity activity, Handler handler) {
        super(handler);
        this.activity = activity;
    }

    public void onChange(boolean selfChange) {
        activity.syncTimerFragments();
    }
}

package com.dradatro.android.timer.activities;

import android.database.ContentObserver;
import android.os.Handler;

/**
 * Any change to the observed content triggers a full refresh. The self-change flag is ignored.
 */
class TimerContentObserver extends ContentObserver {

    final MainTabletActivity activity;

    TimerContentObserver(MainTabletActivity a, Handler handler) {
        super(handler);
        this.activity = a;
    }

    public void onChange(boolean z) {
        activity.syncTimerFragments();
    }
}

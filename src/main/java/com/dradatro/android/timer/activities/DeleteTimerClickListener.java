/*
 * Confirms a timer deletion: the dialog button, whichever one it is, passes the timer id captured
 * at construction to the activity's deleteTimer.
 */
package com.dradatro.android.timer.activities;

import android.content.DialogInterface;

class DeleteTimerClickListener implements DialogInterface.OnClickListener {

    final BaseMainActivity activity;
    private final long timerId;

    DeleteTimerClickListener(BaseMainActivity baseMainActivity, long timerId) {
        this.activity = baseMainActivity;
        this.timerId = timerId;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        activity.deleteTimer(timerId);
    }
}

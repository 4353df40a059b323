package com.dradatro.android.timer.activities;

import android.content.DialogInterface;

/**
 * Deletes the timer whose id was captured when the dialog was built.
 */
class DeleteTimerClickListener implements DialogInterface.OnClickListener {

    final BaseMainActivity activity;
    private final long timerId;

    DeleteTimerClickListener(BaseMainActivity baseMainActivity, long j) {
        this.activity = baseMainActivity;
        this.timerId = j;
    }

    public void onClick(DialogInterface dialogInterface, int i) {
        activity.deleteTimer(timerId);
    }
}

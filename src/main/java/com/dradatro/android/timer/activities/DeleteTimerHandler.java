/*
 * Deletes one timer row from the timer content provider whenever a message reaches this handler;
 * the message's contents are never read.
 */
package com.dradatro.android.timer.activities;

import android.os.Handler;
import android.os.Message;

import com.dradatro.android.timer.provider.TimerContract;

class DeleteTimerHandler extends Handler {

    final BaseMainActivity activity;
    private final long timerId;

    DeleteTimerHandler(BaseMainActivity baseMainActivity, long timerId) {
        this.activity = baseMainActivity;
        this.timerId = timerId;
    }

    public void handleMessage(Message message) {
        super.handleMessage(message);
        // The id is bound as a selection argument, so the row is matched only on its _id.
        activity.getContentResolver().delete(TimerContract.CONTENT_URI, "_id=?", new String[]{String.valueOf(this.timerId)});
    }
}

/*
 * Finishes the edit-timer activity when any button of the dialog is pressed, which closes the
 * screen the dialog was shown on.
 */
package com.dradatro.android.timer.activities;

import android.content.DialogInterface;

class FinishClickListener implements DialogInterface.OnClickListener {

    final EditTimerActivity activity;

    FinishClickListener(EditTimerActivity editTimerActivity) {
        this.activity = editTimerActivity;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        activity.finish();
    }
}

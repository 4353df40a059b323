/*
 * Closes an edit-screen dialog by cancelling it when any of its buttons is pressed, so the
 * dialog's cancel handling runs.
 */
package com.dradatro.android.timer.activities;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {

    final EditTimerActivity activity;

    CancelClickListener(EditTimerActivity editTimerActivity) {
        this.activity = editTimerActivity;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}

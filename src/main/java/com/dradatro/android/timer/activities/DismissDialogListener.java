/*
 * Cancels the main activity's dialog when any of its buttons is pressed; the button index is
 * ignored and nothing else changes.
 */
package com.dradatro.android.timer.activities;

import android.content.DialogInterface;

class DismissDialogListener implements DialogInterface.OnClickListener {

    final BaseMainActivity activity;

    DismissDialogListener(BaseMainActivity baseMainActivity) {
        this.activity = baseMainActivity;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}

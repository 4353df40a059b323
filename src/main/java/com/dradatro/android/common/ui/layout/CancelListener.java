/*
 * Forwards a dialog's cancel event to the stored Facebook dialog listener's onCancel, ignoring
 * which dialog was cancelled.
 */
package com.dradatro.android.common.ui.layout;

import android.content.DialogInterface;

import com.facebook.android.Facebook;

class CancelListener implements DialogInterface.OnCancelListener {
    private final Facebook.DialogListener listener;

    CancelListener(Facebook.DialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.listener.onCancel();
    }
}

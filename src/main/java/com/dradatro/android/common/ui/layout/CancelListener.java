package com.dradatro.android.common.ui.layout;

import android.content.DialogInterface;

/**
 * Forwards dialog cancellation to the listener, which must not be null.
 */
class CancelListener implements DialogInterface.OnCancelListener {
    private final com.b.a.i listener;

    CancelListener(com.b.a.i listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        this.listener.onCancel();
    }
}

package com.dradatro.android.common.ui.layout;

import android.app.Activity;

import com.dradatro.android.common.facebook.FacebookSession;

/**
 * Positive-button action for the share error dialog.
 */
class ShareErrorCallback implements PositiveCallback {
    
    private final Activity activity;
    private final com.b.a.i listener;

    ShareErrorCallback(Activity activity, com.b.a.i listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPositiveClicked(CustomDialogBuilder builder) {
        // Dismisses before authorizing so the error dialog is not left behind the authorization
        // flow.
        builder.dismiss();
        FacebookSession.getInstance().authorize(this.activity, this.listener);
    }

}

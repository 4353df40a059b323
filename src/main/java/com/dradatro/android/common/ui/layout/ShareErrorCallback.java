/*
 * Positive-button action for the share error dialog. It dismisses the dialog through its builder
 * and then starts Facebook authorization on the activity, with results reported to the stored
 * listener.
 */
package com.dradatro.android.common.ui.layout;

import android.app.Activity;

import com.dradatro.android.common.facebook.FacebookSession;
import com.facebook.android.Facebook;

class ShareErrorCallback implements PositiveCallback {
    
    private final Activity activity;
    private final Facebook.DialogListener listener;

    ShareErrorCallback(Activity activity, Facebook.DialogListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPositiveClicked(CustomDialogBuilder builder) {
        builder.dismiss();
        FacebookSession.getInstance().authorize(this.activity, this.listener);
    }

}

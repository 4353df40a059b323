/*
 * Builds its content with CustomDialogBuilder.buildView from the texts, the image resource and the
 * three callbacks, then sets it as the view. The title-less window and the cancel flag come from
 * CustomAlertDialog, whose constructor runs first.
 */
package com.dradatro.android.common.ui.layout;

import android.app.Activity;

/**
 * The popup_default_alert dialog that CustomDialogBuilder fills.
 */
class DefaultCustomDialog extends CustomAlertDialog {
    DefaultCustomDialog(CustomDialogBuilder builder, Activity activity, boolean cancelable, String header, String body, String positiveButtonText, String negativeButtonText, String neutralButtonText, int imageResourceId, PositiveCallback positiveCallback, NegativeCallback negativeCallback, NeutralCallback neutralCallback) {
        super(activity, cancelable);
        setContentView(builder.buildView(header, body, positiveButtonText, negativeButtonText, neutralButtonText, imageResourceId, positiveCallback, negativeCallback, neutralCallback));
    }
}

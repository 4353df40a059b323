/*
 * Base dialog without the window title. The feature is requested in the constructor, before any
 * content view can be set, and the cancelable flag is applied there too.
 */
package com.dradatro.android.common.ui.layout;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * Dialog without the platform title; the content view brings its own header.
 */
public abstract class CustomAlertDialog extends Dialog {
    protected CustomAlertDialog(Context context, boolean cancelable) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(cancelable);
    }
}

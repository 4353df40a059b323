package com.dradatro.android.common.ui.layout;

/**
 * Called with the builder when the dialog's neutral button is clicked.
 */
public interface NeutralCallback {
    void onNeutralClicked(CustomDialogBuilder builder);
}

package com.dradatro.android.common.ui.layout;

/**
 * Called with the builder when the dialog's negative button is clicked.
 */
public interface NegativeCallback {
    void onNegativeClicked(CustomDialogBuilder builder);
}

/*
 * A positive callback that only dismisses the builder's dialog.
 */
package com.dradatro.android.common.ui.layout;

/**
 * Positive button of a plain message dialog: only closes it.
 */
class NoOpCallback implements PositiveCallback {
    @Override
    public void onPositiveClicked(CustomDialogBuilder builder) {
        builder.dismiss();
    }
}

/*
 * Single-method callback that receives the CustomDialogBuilder whose positive action was clicked.
 */
package com.dradatro.android.common.ui.layout;

public interface PositiveCallback {
    void onPositiveClicked(CustomDialogBuilder builder);
}

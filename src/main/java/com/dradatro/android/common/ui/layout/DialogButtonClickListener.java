/*
 * Routes a click on one of the three popup buttons to the matching callback by comparing the
 * clicked view's id with the positive, negative and neutral button ids. The owning builder is
 * passed along, which a callback can use, for example, to dismiss the dialog.
 */
package com.dradatro.android.common.ui.layout;

import android.view.View;

import com.dradatro.android.common.IdResources;

class DialogButtonClickListener implements View.OnClickListener {

    final CustomDialogBuilder owner;
    private final PositiveCallback positiveCallback;
    private final NegativeCallback negativeCallback;
    private final NeutralCallback neutralCallback;

    DialogButtonClickListener(CustomDialogBuilder builder, PositiveCallback positiveCallback, NegativeCallback negativeCallback, NeutralCallback neutralCallback) {
        this.owner = builder;
        this.positiveCallback = positiveCallback;
        this.negativeCallback = negativeCallback;
        this.neutralCallback = neutralCallback;
    }

    @Override
    public void onClick(View v) {
        // A null callback makes that button's click do nothing, and a view with any other id is
        // ignored.
        if (v.getId() == IdResources.popup_default_positive) {
            if (this.positiveCallback != null) {
                this.positiveCallback.onPositiveClicked(owner);
            }
        } else if (v.getId() == IdResources.popup_default_negative) {
            if (this.negativeCallback != null) {
                this.negativeCallback.onNegativeClicked(owner);
            }
        } else if (v.getId() == IdResources.popup_default_neutral) {
            if (this.neutralCallback != null) {
                this.neutralCallback.onNeutralClicked(owner);
            }
        }
    }
}

/*
 * Editor action handler that triggers the view model's next command for every action id.
 */
package com.dradatro.android.common.ui.activities;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The keyboard's action on the last field of step 1 runs "next".
 */
class ConfirmPasswordEditorActionListener implements TextView.OnEditorActionListener {
    final Register1Activity activity;

    ConfirmPasswordEditorActionListener(Register1Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        activity.viewModel.next.Invoke(v);
        // Returning true consumes the action, so the keyboard's default handling for it does not
        // run.
        return true;
    }
}

/*
 * Runs step 2's next command for any editor action on the last-name field and returns true, which
 * marks the action as consumed so the keyboard's default handling does not also run.
 */
package com.dradatro.android.common.ui.activities;

import android.view.KeyEvent;
import android.widget.TextView;

/**
 * The keyboard's action on the last field of step 2 runs "next".
 */
class LastNameEditorActionListener implements TextView.OnEditorActionListener {
    final Register2Activity activity;

    LastNameEditorActionListener(Register2Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        activity.viewModel.next.Invoke(v);
        return true;
    }
}

/*
 * Turns Enter on step 2's last-name field into a single call of its next command.
 */
package com.dradatro.android.common.ui.activities;

import android.view.KeyEvent;
import android.view.View;

/**
 * Enter on the last field of step 2 runs "next".
 */
class LastNameKeyListener implements View.OnKeyListener {
    final Register2Activity activity;

    LastNameKeyListener(Register2Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Other keys return false so the field still handles normal typing.
        if (keyCode != KeyEvent.KEYCODE_ENTER)
            return false;
        // Next runs only on release, but the press is consumed too, so one Enter triggers it
        // exactly once.
        if (event.getAction() == KeyEvent.ACTION_UP)
            activity.viewModel.next.Invoke(v);
        return true;
    }
}

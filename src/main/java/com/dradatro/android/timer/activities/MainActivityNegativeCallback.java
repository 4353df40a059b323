/*
 * Handles a custom dialog's negative button. It dismisses the dialog, then lets the activity carry
 * on through onVoicePromptDone, the same step reached after a voice download succeeds or its error
 * is confirmed.
 */
package com.dradatro.android.timer.activities;

import com.dradatro.android.common.ui.layout.CustomDialogBuilder;
import com.dradatro.android.common.ui.layout.NegativeCallback;
import com.dradatro.android.common.ui.layout.WeightHeightDialogs;

class MainActivityNegativeCallback implements NegativeCallback {

    final BaseMainActivity activity;

    MainActivityNegativeCallback(BaseMainActivity baseMainActivity) {
        this.activity = baseMainActivity;
    }

    public void onNegativeClicked(CustomDialogBuilder customDialogBuilder) {
        WeightHeightDialogs.dismissCustomDialog(this.activity, customDialogBuilder);
        activity.onVoicePromptDone();
    }
}

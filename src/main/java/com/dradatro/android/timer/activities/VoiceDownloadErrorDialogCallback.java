/*
 * OK handler for the error dialogs built by VoiceDownloadErrorRunnable. It dismisses the dialog,
 * then calls onVoicePromptDone on the main activity, reached back through the result and positive
 * callbacks.
 */
package com.dradatro.android.timer.activities;

import com.dradatro.android.common.ui.layout.CustomDialogBuilder;
import com.dradatro.android.common.ui.layout.PositiveCallback;
import com.dradatro.android.common.ui.layout.WeightHeightDialogs;

class VoiceDownloadErrorDialogCallback implements PositiveCallback {

    final VoiceDownloadErrorRunnable errorRunnable;

    VoiceDownloadErrorDialogCallback(VoiceDownloadErrorRunnable voiceDownloadErrorRunnable) {
        this.errorRunnable = voiceDownloadErrorRunnable;
    }

    public void onPositiveClicked(CustomDialogBuilder customDialogBuilder) {
        // Dismissal comes first, so the dialog is gone before the main flow resumes.
        WeightHeightDialogs.dismissCustomDialog(errorRunnable.resultCallback.positiveCallback.activity, customDialogBuilder);
        errorRunnable.resultCallback.positiveCallback.activity.onVoicePromptDone();
    }
}

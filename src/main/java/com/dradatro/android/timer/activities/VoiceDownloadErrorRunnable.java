/*
 * Shows a voice download error dialog on the main activity. VoiceDownloadResultCallback.onError
 * posts it to the UI thread.
 */
package com.dradatro.android.timer.activities;

import com.dradatro.android.common.ui.layout.PositiveCallback;
import com.dradatro.android.common.ui.layout.WeightHeightDialogs;
import com.dradatro.android.timer.R;

/**
 * Same code-to-message mapping as DownloadErrorRunnable. Here the OK button continues through
 * VoiceDownloadErrorDialogCallback, so the main flow resumes after the user acknowledges the
 * error. Codes other than -4, -3, -2 and -1 show no dialog, so that callback never runs and
 * onVoicePromptDone is not reached from here.
 */
class VoiceDownloadErrorRunnable implements Runnable {

    /**
     * Status code from onError; only -1 through -4 have a message.
     */
    private final int errorCode;
    /**
     * The chain back to the main activity, whose context is used for every dialog and string here.
     */
    final VoiceDownloadResultCallback resultCallback;

    VoiceDownloadErrorRunnable(VoiceDownloadResultCallback voiceDownloadResultCallback, int errorCode) {
        this.resultCallback = voiceDownloadResultCallback;
        this.errorCode = errorCode;
    }

    public void run() {
        // A single callback serves all three dialogs. It is created even for codes that end up
        // showing nothing.
        PositiveCallback voiceDownloadErrorDialogCallback = new VoiceDownloadErrorDialogCallback(this);
        switch (errorCode) {
            case -4:
                // Strings are resolved with getString because createDialogWithCallback takes text,
                // whereas DownloadErrorRunnable's createDialogFromResources takes resource ids.
                WeightHeightDialogs.showDialog(resultCallback.positiveCallback.activity, WeightHeightDialogs
                        .createDialogWithCallback(resultCallback.positiveCallback.activity, resultCallback.positiveCallback.activity
                                .getString(R.string.error_voice_download_title), resultCallback.positiveCallback.activity
                                .getString(R.string.sd_not_writable), resultCallback.positiveCallback.activity.getString(R.string.ok),
                                voiceDownloadErrorDialogCallback));
                return;
            // -3 and -2 share the generic download error message.
            case -3:
            case -2:
                WeightHeightDialogs.showDialog(resultCallback.positiveCallback.activity, WeightHeightDialogs
                        .createDialogWithCallback(resultCallback.positiveCallback.activity, resultCallback.positiveCallback.activity
                                .getString(R.string.error_voice_download_title), resultCallback.positiveCallback.activity
                                .getString(R.string.error_voice_download), resultCallback.positiveCallback.activity.getString(R.string
                                .ok), voiceDownloadErrorDialogCallback));
                return;
            // -1 is reported as a network error.
            case -1:
                WeightHeightDialogs.showDialog(resultCallback.positiveCallback.activity, WeightHeightDialogs
                        .createDialogWithCallback(resultCallback.positiveCallback.activity, resultCallback.positiveCallback.activity
                                .getString(R.string.error_voice_download_title), resultCallback.positiveCallback.activity
                                .getString(R.string.network_error), resultCallback.positiveCallback.activity.getString(R.string.ok),
                                voiceDownloadErrorDialogCallback));
                return;
            // A code such as 0 or 500 ends here without showing any dialog.
            default:
                return;
        }
    }
}

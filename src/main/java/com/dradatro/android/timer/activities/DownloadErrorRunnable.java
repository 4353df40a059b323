/*
 * Turns a settings-screen language download error code into a dialog; LanguageDownloadCallback
 * posts it to the UI thread because the dialog must be built there.
 */
package com.dradatro.android.timer.activities;

import com.dradatro.android.common.ui.layout.WeightHeightDialogs;
import com.dradatro.android.timer.R;

/**
 * Codes -4, -3/-2 and -1 show a dialog, each with its own message: sd_not_writable,
 * error_voice_download and network_error. Any other code is dropped silently.
 */
class DownloadErrorRunnable implements Runnable {

    /**
     * Status code from onError; only the negative codes below have a message.
     */
    private final int errorCode;
    final LanguageDownloadCallback callback;

    DownloadErrorRunnable(LanguageDownloadCallback languageDownloadCallback, int errorCode) {
        this.callback = languageDownloadCallback;
        this.errorCode = errorCode;
    }

    public void run() {
        switch (this.errorCode) {
            case -4:
                // Shown on the settings activity reached through callback.listener; the title and
                // OK button are the same in each case, only the message differs.
                WeightHeightDialogs.showDialog(callback.listener.activity,
                        WeightHeightDialogs.createDialogFromResources(callback.listener.activity, R.string.error_voice_download_title,
                                R.string.sd_not_writable, R.string.ok));
                return;
            case -3:
            case -2:
                WeightHeightDialogs.showDialog(callback.listener.activity,
                        WeightHeightDialogs.createDialogFromResources(callback.listener.activity, R.string.error_voice_download_title,
                        R.string.error_voice_download, R.string.ok));
                return;
            case -1:
                WeightHeightDialogs.showDialog(callback.listener.activity,
                        WeightHeightDialogs.createDialogFromResources(callback.listener.activity, R.string.error_voice_download_title,
                        R.string.network_error, R.string.ok));
                return;
            // No dialog, and the selected language stays as it was, because onError never posts
            // LanguageSelectedRunnable.
            default:
                return;
        }
    }
}

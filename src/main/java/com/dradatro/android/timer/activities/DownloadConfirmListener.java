package com.dradatro.android.timer.activities;

import android.content.DialogInterface;

/**
 * Downloads the last chosen language under its own id. The language comes from the fields
 * onPreferenceChange set.
 */
class DownloadConfirmListener implements DialogInterface.OnClickListener {

    final VoiceFeedbackPreferenceListener listener;

    DownloadConfirmListener(VoiceFeedbackPreferenceListener voiceFeedbackPreferenceListener) {
        this.listener = voiceFeedbackPreferenceListener;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        listener.downloadLanguage(listener.languageInfo.language.get(), listener.languageInfo.getCurrentVersionOfLanguage(),
                listener.languageInfo.getId(), listener.languageInfo.getSystemName());
    }
}

/*
 * Handles "no" on the language download prompt. If the chosen language is already installed, for
 * example only outdated, it is still selected; otherwise nothing changes and the earlier choice
 * stays.
 */
package com.dradatro.android.timer.activities;

import android.content.DialogInterface;

import com.dradatro.android.timer.viewmodel.VoiceFeedbackSettingsViewModel;

class DownloadCancelListener implements DialogInterface.OnClickListener {

    final VoiceFeedbackPreferenceListener listener;
    private final VoiceFeedbackSettingsViewModel viewModel;

    DownloadCancelListener(VoiceFeedbackPreferenceListener voiceFeedbackPreferenceListener, VoiceFeedbackSettingsViewModel voiceFeedbackSettingsViewModel) {
        this.listener = voiceFeedbackPreferenceListener;
        this.viewModel = voiceFeedbackSettingsViewModel;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        // onPreferenceChange returned false, so the list value was never stored; it is set here by
        // hand along with the summary.
        if (listener.languageInfo.isAvailable.get().booleanValue()) {
            viewModel.seletedLanguageId.set(listener.languageInfo.getId());
            listener.listPreference.setValue(String.valueOf(listener.languageInfo.getId()));
            listener.listPreference.setSummary(listener.activity.getLanguageLabel(listener.languageInfo));
        }
    }
}

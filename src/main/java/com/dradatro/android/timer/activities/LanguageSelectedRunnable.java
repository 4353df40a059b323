/*
 * Selects a freshly downloaded language on the UI thread. It stores the id in the view model,
 * updates the vf_selected_language preference, and logs the chosen language.
 */
package com.dradatro.android.timer.activities;

import android.preference.ListPreference;
import android.preference.Preference;

import com.dradatro.android.common.util.log.Logger;
import com.dradatro.android.timer.viewmodel.VoiceFeedbackSettingsViewModel;

class LanguageSelectedRunnable implements Runnable {

    final LanguageDownloadCallback callback;
    private final VoiceFeedbackSettingsViewModel viewModel;

    LanguageSelectedRunnable(LanguageDownloadCallback languageDownloadCallback, VoiceFeedbackSettingsViewModel voiceFeedbackSettingsViewModel) {
        this.callback = languageDownloadCallback;
        this.viewModel = voiceFeedbackSettingsViewModel;
    }

    public void run() {
        viewModel.seletedLanguageId.set(callback.listener.languageInfo.getId());
        // Requires a preference with this key on the current settings screen, since the result is
        // used right away.
        Preference preference = callback.listener.activity.findPreference("vf_selected_language");
        preference.setSummary(callback.listener.activity.getLanguageLabel(callback.listener.languageInfo));
        // The summary is set for any preference type, but the stored value only for a
        // ListPreference.
        if (preference instanceof ListPreference) {
            ((ListPreference) preference).setValue(String.valueOf(callback.listener.languageInfo.getId()));
        }

        Logger.info(SettingsActivity.TAG, "settings selectedLang: " + callback.listener.languageInfo
                .getLanguageLongFormat(this.callback.listener.activity.getApplicationContext()));
    }

}

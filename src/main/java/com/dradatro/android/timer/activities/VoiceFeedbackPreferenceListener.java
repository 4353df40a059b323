/*
 * Guards the voice feedback language choice in settings. A language that is installed and current
 * is accepted at once: the setting is saved, selected in the view model and shown as the summary,
 * and the engine is initialised if its state is -1. Otherwise the change is refused. If external
 * storage is mounted, a yes/no prompt offers to download or update the package. Yes goes through
 * downloadLanguage and LanguageDownloadCallback, which selects the language later; no goes to
 * DownloadCancelListener.
 */
package com.dradatro.android.timer.activities;

import android.app.AlertDialog;
import android.preference.ListPreference;
import android.preference.Preference;
import android.widget.Toast;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.ui.layout.WeightHeightDialogs;
import com.dradatro.android.common.util.StorageUtils;
import com.dradatro.android.common.util.log.Logger;
import com.dradatro.android.common.util.voicefeedback.engine.VoiceFeedbackEngine;
import com.dradatro.android.common.viewmodel.VoiceFeedbackLanguageInfo;
import com.dradatro.android.common.voice.VoiceDownloader;
import com.dradatro.android.timer.R;
import com.dradatro.android.timer.viewmodel.TimerViewModel;
import com.dradatro.android.timer.viewmodel.VoiceFeedbackSettingsViewModel;

class VoiceFeedbackPreferenceListener extends SettingsPreferenceListener {

    final SettingsActivity activity;
    /**
     * The language from the latest change. The dialog listeners and download callbacks read it
     * later, so a newer change replaces what they see.
     */
    VoiceFeedbackLanguageInfo languageInfo;
    ListPreference listPreference;
    private int languageId;
    private Object value;

    public VoiceFeedbackPreferenceListener(SettingsActivity activity) {
        super(activity);
        this.activity = activity;
    }

    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Only string values, the ids of the list entries, are handled; anything else is refused.
        if (!(newValue instanceof String)) {
            return false;
        }

        Logger.info(SettingsActivity.TAG, "vfb preference change: " + newValue);
        this.listPreference = (ListPreference) preference;
        this.value = newValue;

        VoiceFeedbackSettingsViewModel voiceFeedbackSettingsViewModel = TimerViewModel.getInstance()
                .getVoiceFeedbackSettingsViewModel();

        // For example "3" gives id 3; a non-numeric string throws NumberFormatException here.
        languageId = Integer.parseInt((String) newValue);
        languageInfo = voiceFeedbackSettingsViewModel.getLanguageInfo(languageId);
        if (languageInfo.isLanguageAvailableAndActual()) {
            // Saving through the parent happens only on this path, so a language that is missing
            // or outdated never reaches SettingsManager from here.
            super.onPreferenceChange(listPreference, value);
            voiceFeedbackSettingsViewModel.seletedLanguageId.set(languageInfo.getId());
            listPreference.setSummary(activity.getLanguageLabel(languageInfo));

            if (ApplicationStatus.getInstance().getProjectConfiguration().getVoiceFeedbackEngineState() == -1) {
                ((VoiceFeedbackEngine) ApplicationStatus.getInstance()
                        .getProjectConfiguration()
                        .getVoiceFeedbackEngine()).initialize();
            }

            return true;
        } else if (!StorageUtils.isExternalStorageMounted()) {
            Toast.makeText(activity.getApplicationContext(), R.string.sd_not_writable, Toast.LENGTH_SHORT)
                    .show();
            return false;
        } else {
            // An installed but outdated language gets the update wording; a missing one gets the
            // download wording.
            int resId = languageInfo.isUpdateAvailable() ?
                    R.string.settings_update_language_package :
                    R.string.settings_download_language_package;

            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setMessage(activity.getString(resId))
                    .setPositiveButton(activity.getString(R.string.yes), new DownloadConfirmListener(this))
                    .setNegativeButton(R.string.no,
                            new DownloadCancelListener(this, voiceFeedbackSettingsViewModel)).create();
            WeightHeightDialogs.showDialog(activity, dialog);
            // Returning false keeps the old value until a download succeeds or the cancel path
            // sets it.
            return false;
        }
    }

    /**
     * Version is passed on to LanguageDownloadCallback so it is stored only after the download
     * succeeds.
     */
    final void downloadLanguage(String language, String version, int languageId, String systemName) {
        new VoiceDownloader(activity, new LanguageDownloadCallback(this, version)).downloadVoice(language, version,
                languageId, "android-timer", "timer", systemName);
    }
}

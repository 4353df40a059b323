/*
 * Receives the result of a language download started from the settings screen. On success it marks
 * the language installed at the downloaded version and saves it through the repository, then posts
 * LanguageSelectedRunnable to select it. On error it posts DownloadErrorRunnable with the status
 * code. Both paths hand off to the UI thread because they touch preferences and dialogs.
 */
package com.dradatro.android.timer.activities;

import com.dradatro.android.common.util.log.Logger;
import com.dradatro.android.timer.provider.VoiceFeedbackLanguageRepository;
import com.dradatro.android.timer.viewmodel.TimerViewModel;
import com.dradatro.android.timer.viewmodel.VoiceFeedbackSettingsViewModel;
import com.dradatro.android.webservice.callback.ResultListener;

class LanguageDownloadCallback implements ResultListener {

    final VoiceFeedbackPreferenceListener listener;
    /**
     * The requested version; it is stored as the language's version only after success, so a
     * failed download leaves the old version in place.
     */
    private final String version;

    LanguageDownloadCallback(VoiceFeedbackPreferenceListener voiceFeedbackPreferenceListener, String version) {
        this.listener = voiceFeedbackPreferenceListener;
        this.version = version;
    }

    public void onSuccess(int statusCode, Object parsedObject) {
        Logger.debug(SettingsActivity.TAG, "temp: " + listener.languageInfo
                .toString(listener.activity.getApplicationContext()));
        listener.languageInfo.isAvailable.set(true);
        listener.languageInfo.version.set(this.version);
        VoiceFeedbackLanguageRepository.getInstance(listener.activity.getApplicationContext()).saveVoiceFeedbackLanguage(
                listener.languageInfo);
        VoiceFeedbackSettingsViewModel settingsViewModel = TimerViewModel.getInstance()
                .getVoiceFeedbackSettingsViewModel();
        this.listener.activity.runOnUiThread(new LanguageSelectedRunnable(this, settingsViewModel));
    }

    public void onError(int statusCode, Exception exception, String rawResponse) {
        this.listener.activity.runOnUiThread(new DownloadErrorRunnable(this, statusCode));
    }
}

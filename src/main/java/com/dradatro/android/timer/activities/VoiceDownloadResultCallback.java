/*
 * Records the outcome of a voice download started from the main activity's prompt.
 */
package com.dradatro.android.timer.activities;

import android.util.Log;

import com.dradatro.android.common.viewmodel.VoiceFeedbackLanguageInfo;
import com.dradatro.android.timer.provider.VoiceFeedbackLanguageRepository;
import com.dradatro.android.timer.viewmodel.TimerViewModel;
import com.dradatro.android.webservice.callback.ResultListener;

/**
 * Every outcome ends in BaseMainActivity.onVoicePromptDone. Success calls it directly, and an error
 * calls it once its dialog is confirmed.
 */
class VoiceDownloadResultCallback implements ResultListener {

    final VoiceDownloadPositiveCallback positiveCallback;
    private final VoiceFeedbackLanguageInfo info;

    VoiceDownloadResultCallback(VoiceDownloadPositiveCallback voiceDownloadPositiveCallback, VoiceFeedbackLanguageInfo voiceFeedbackLanguageInfo) {
        this.positiveCallback = voiceDownloadPositiveCallback;
        this.info = voiceFeedbackLanguageInfo;
    }

    /**
     * Marks the language installed at its current version, selects it in the shared voice feedback
     * settings and saves it through the repository before resuming. Unlike onError, this does not
     * switch to the UI thread, so onVoicePromptDone runs on whatever thread the downloader reports
     * success on.
     */
    public void onSuccess(int statusCode, Object parsedObject) {
        info.isAvailable.set(true);
        info.version.set(info.getCurrentVersionOfLanguage());
        TimerViewModel.getInstance().getVoiceFeedbackSettingsViewModel().seletedLanguageId.set(info.getId());
        VoiceFeedbackLanguageRepository.getInstance(positiveCallback.activity.getApplicationContext()).saveVoiceFeedbackLanguage(info);
        positiveCallback.activity.onVoicePromptDone();
    }

    public void onError(int statusCode, Exception exception, String rawResponse) {
        // The dialog must be built on the UI thread. The log line runs straight after posting,
        // before the dialog appears.
        positiveCallback.activity.runOnUiThread(new VoiceDownloadErrorRunnable(this, statusCode));
        Log.e("sportsapp.timer", "TimerActivity::onPostCreate, error while downloading language");
    }
}

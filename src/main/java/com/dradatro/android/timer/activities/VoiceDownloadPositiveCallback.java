/*
 * Handles the download button of the main activity's voice prompt. After dismissing the prompt, it
 * starts a VoiceDownloader for the given language with the app identifiers android-timer and
 * timer. Results go to VoiceDownloadResultCallback, which resumes the main flow.
 */
package com.dradatro.android.timer.activities;

import com.dradatro.android.common.ui.layout.CustomDialogBuilder;
import com.dradatro.android.common.ui.layout.PositiveCallback;
import com.dradatro.android.common.ui.layout.WeightHeightDialogs;
import com.dradatro.android.common.viewmodel.VoiceFeedbackLanguageInfo;
import com.dradatro.android.common.voice.VoiceDownloader;

/**
 * Dismisses the prompt, then downloads the language's current version.
 */
class VoiceDownloadPositiveCallback implements PositiveCallback {

    final BaseMainActivity activity;

    /**
     * The language to fetch; the result callback updates this same object on success.
     */
    private final VoiceFeedbackLanguageInfo info;

    VoiceDownloadPositiveCallback(BaseMainActivity baseMainActivity, VoiceFeedbackLanguageInfo voiceFeedbackLanguageInfo) {
        this.activity = baseMainActivity;
        this.info = voiceFeedbackLanguageInfo;
    }

    public void onPositiveClicked(CustomDialogBuilder customDialogBuilder) {
        WeightHeightDialogs.dismissCustomDialog(activity, customDialogBuilder);
        // The current version is requested, so a successful download leaves the saved language up
        // to date.
        new VoiceDownloader(activity, new VoiceDownloadResultCallback(this, info)).downloadVoice(info.language.get(), info
                .getCurrentVersionOfLanguage(), info.getId(), "android-timer", "timer", info.getSystemName());
    }
}

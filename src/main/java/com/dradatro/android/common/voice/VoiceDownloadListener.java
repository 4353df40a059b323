package com.dradatro.android.common.voice;

import com.dradatro.android.common.util.ZipExtractor;
import com.dradatro.android.webservice.callback.ProgressResultListener;

/**
 * Follows one voice download: unpacks the zip into the voice folder, then reports the first error
 * or the success (with the language id) to the downloader's listener, on the UI thread.
 */
class VoiceDownloadListener implements ProgressResultListener, Runnable
{
    final VoiceDownloader owner;
    private final String voiceId;
    private final int languageId;
    private final String folderName;
    private boolean unzipping;
    private boolean failed;
    private int errorCode;
    private Exception exception;
    private String message;

    VoiceDownloadListener(VoiceDownloader owner, String voiceId, int languageId, String folderName)
    {
        this.owner = owner;
        this.voiceId = voiceId;
        this.languageId = languageId;
        this.folderName = folderName;
    }

    @Override
    public void onProgress(int progress)
    {
        owner.progressDialog.setProgress(progress);
    }

    @Override
    public void onSuccess(int statusCode, Object result)
    {
        if (!unzipping)
        {
            unzipping = true;
            ZipExtractor.unzip((String) result, folderName, this, true);
            return;
        }
        if (finish())
        {
            owner.activity.runOnUiThread(this);
        }
    }

    @Override
    public void onError(int statusCode, Exception exception, String rawResponse)
    {
        if (finish())
        {
            this.failed = true;
            this.errorCode = statusCode;
            this.exception = exception;
            this.message = rawResponse;
            owner.activity.runOnUiThread(this);
        }
    }

    @Override
    public void run()
    {
        if (failed)
        {
            owner.listener.onError(errorCode, exception, message);
        }
        else
        {
            owner.listener.onSuccess(languageId, voiceId);
        }
    }

    /** True only for the first end of the active download. */
    private boolean finish()
    {
        synchronized (VoiceDownloader.class)
        {
            if (VoiceDownloader.activeDownload == null)
            {
                return false;
            }
            VoiceDownloader.activeDownload = null;
        }
        owner.progressDialog.dismiss();
        return true;
    }
}

package com.dradatro.android.common.voice;

import android.content.DialogInterface;

import com.dradatro.android.common.util.ZipExtractor;

/** "Yes" on the cancel question: stops the download and the unpacking. */
class CancelConfirmListener implements DialogInterface.OnClickListener
{
    final VoiceCancelListener owner;

    CancelConfirmListener(VoiceCancelListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        synchronized (VoiceDownloader.class)
        {
            if (VoiceDownloader.activeDownload != null)
            {
                VoiceDownloader.activeDownload.cancelDownload();
                VoiceDownloader.activeDownload = null;
            }
        }
        ZipExtractor.cancel();
    }
}

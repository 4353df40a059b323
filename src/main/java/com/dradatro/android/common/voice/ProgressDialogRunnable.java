package com.dradatro.android.common.voice;

/** Shows the download progress dialog again. */
class ProgressDialogRunnable implements Runnable
{
    final VoiceDownloader owner;

    ProgressDialogRunnable(VoiceDownloader owner)
    {
        this.owner = owner;
    }

    @Override
    public void run()
    {
        owner.progressDialog.show();
    }
}

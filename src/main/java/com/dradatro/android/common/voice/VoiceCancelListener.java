/*
 * Reacts to the user cancelling the voice download progress dialog by asking for confirmation in
 * an alert built on the downloader's activity. The Yes and No buttons get CancelConfirmListener
 * and CancelDeclineListener. Each is given this listener, whose owner field leads back to the
 * downloader.
 */
package com.dradatro.android.common.voice;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.dradatro.android.common.StringResourceIds;

class VoiceCancelListener implements DialogInterface.OnCancelListener
{
    final VoiceDownloader owner;

    VoiceCancelListener(VoiceDownloader downloader)
    {
        this.owner = downloader;
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.owner.activity);
        builder.setMessage(this.owner.activity.getResources().getString(StringResourceIds.settings_voice_feedback_cancel_dialog));
        builder.setPositiveButton(this.owner.activity.getResources().getString(StringResourceIds.yes), new CancelConfirmListener(this));
        builder.setNegativeButton(this.owner.activity.getResources().getString(StringResourceIds.no), new CancelDeclineListener(this));
        builder.create().show();
    }
}

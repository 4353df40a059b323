package com.dradatro.android.common.voice;

import android.content.DialogInterface;

/** "No" on the cancel question: the download goes on with its progress shown. */
class CancelDeclineListener implements DialogInterface.OnClickListener
{
    final VoiceCancelListener owner;

    CancelDeclineListener(VoiceCancelListener owner)
    {
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        owner.owner.showProgressDialog();
    }
}

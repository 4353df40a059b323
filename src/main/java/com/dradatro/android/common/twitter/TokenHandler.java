/*
 * Receives the results posted by RequestTokenThread and AccessTokenThread on the thread whose
 * Looper was current when it was built. It turns each result into the next login step: the
 * authorization dialog, or a final success or error on the session listener.
 */
package com.dradatro.android.common.twitter;

import android.os.Handler;
import android.os.Message;

class TokenHandler extends Handler
{

    TokenHandler(TwitterSession manager)
    {
        super();
        this.manager = manager;
    }

    // what == 1 means failure; arg1 == 1 marks the request token step, otherwise the access token step
    @Override
    public void handleMessage(Message message)
    {
        // Dismissed first, so every outcome, including failure, closes the progress dialog.
        manager.progressDialog.dismiss();
        if(message.what == 1)
        {
            String error;
            if(message.arg1 == 1)
                error = "Error getting request token";
            else
                error = "Error getting access token";
            manager.listener.onError(error);
            return;
        }
        if(message.arg1 == 1)
        {
            manager.showAuthDialog((String)message.obj);
            return;
        } else
        {
            // Login is complete; success carries an empty string rather than a URL.
            manager.listener.onSuccess("");
            return;
        }
    }

    final TwitterSession manager;
}

package com.dradatro.android.common.twitter;

import android.os.Handler;
import android.os.Message;

class TokenHandler extends Handler
{

    TokenHandler(TwitterSession twittersession)
    {
        super();
        manager = twittersession;
    }

    // what == 1 means failure; arg1 == 1 marks the request token step, otherwise the access token step
    @Override
    public void handleMessage(Message message)
    {
        manager.progressDialog.dismiss();
        if(message.what == 1)
        {
            String s;
            if(message.arg1 == 1)
                s = "Error getting request token";
            else
                s = "Error getting access token";
            manager.listener.onError(s);
            return;
        }
        if(message.arg1 == 1)
        {
            manager.showAuthDialog((String)message.obj);
            return;
        } else
        {
            manager.listener.onSuccess("");
            return;
        }
    }

    final TwitterSession manager;
}

package com.dradatro.android.common.twitter;

import com.dradatro.android.common.util.log.Logger;

class RequestTokenThread extends Thread
{

    RequestTokenThread(TwitterSession twittersession)
    {
        super();
        manager = twittersession;
    }

    @Override
    public void run()
    {
        int i = 1;
        String s1 = "";
        try
        {
            String s = manager.provider.retrieveRequestToken(manager.consumer, "twitterapp://connect");
            i = 0;
            s1 = s;
            Logger.debug("TwitterApp", (new StringBuilder("Request token url ")).append(s).toString());
        }
        catch(Exception exception)
        {
            Logger.debug("TwitterApp", "Failed to get request token");
        }
        manager.handler.sendMessage(manager.handler.obtainMessage(i, 1, 0, s1));
    }

    final TwitterSession manager;
}

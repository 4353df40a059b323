/*
 * Fetches a request token on a background thread, registering the callback URL that
 * AuthWebViewClient later intercepts. It then posts the authorization URL to manager.handler.
 */
package com.dradatro.android.common.twitter;

import com.dradatro.android.common.util.log.Logger;

class RequestTokenThread extends Thread
{

    RequestTokenThread(TwitterSession manager)
    {
        super();
        this.manager = manager;
    }

    @Override
    public void run()
    {
        int what = 1;
        String authorizeUrl = "";
        try
        {
            authorizeUrl = manager.provider.retrieveRequestToken(manager.consumer, "twitterapp://connect");
            what = 0;
            Logger.debug("TwitterApp", "Request token url " + authorizeUrl);
        }
        catch(Exception exception)
        {
            Logger.debug("TwitterApp", "Failed to get request token");
        }
        // arg1 1 marks the request-token step. On failure, what stays 1 and obj is the empty
        // string.
        manager.handler.sendMessage(manager.handler.obtainMessage(what, 1, 0, authorizeUrl));
    }

    final TwitterSession manager;
}

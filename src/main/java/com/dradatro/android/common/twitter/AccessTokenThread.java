/*
 * Runs the access-token exchange off the UI thread. It asks the session's provider to retrieve the
 * token with the verifier, then stores the consumer's token pair in manager.accessToken and
 * refreshes the session. Next it saves the pair with the string from user.a(), and finally posts
 * the outcome to manager.handler.
 */
package com.dradatro.android.common.twitter;

import com.dradatro.android.common.util.log.Logger;

class AccessTokenThread extends Thread
{

    AccessTokenThread(TwitterSession manager, String verifier)
    {
        super();
        this.manager = manager;
        this.verifier = verifier;
    }

    @Override
    public void run()
    {
        int what = 1;
        try
        {
            manager.provider.retrieveAccessToken(manager.consumer, verifier);
            manager.accessToken = new c.b.a_2(manager.consumer.getToken(), manager.consumer.getTokenSecret());
            manager.refreshSession();
            c.h user = manager.userService.a();
            manager.tokenStore.saveToken(manager.accessToken, user.a());
            what = 0;
        }
        catch(Exception exception)
        {
            Logger.debug("TwitterApp", "Error getting access token");
            exception.printStackTrace();
        }
        // Sent whether or not the steps succeeded, so TokenHandler always runs. arg1 2 marks the
        // access-token step, and what stays 1 unless every step finished.
        manager.handler.sendMessage(manager.handler.obtainMessage(what, 2, 0));
    }

    private final String verifier;
    final TwitterSession manager;
}

package com.dradatro.android.common.twitter;

import com.dradatro.android.common.util.log.Logger;

class AccessTokenThread extends Thread
{

    AccessTokenThread(TwitterSession twittersession, String s)
    {
        super();
        manager = twittersession;
        verifier = s;
    }

    @Override
    public void run()
    {
        int i = 0;
        int j = 1;
        try
        {
            manager.provider.retrieveAccessToken(manager.consumer, verifier);
            manager.accessToken = new c.b.a_2(manager.consumer.getToken(), manager.consumer.getTokenSecret());
            manager.refreshSession();
            c.h user = manager.userService.a();
            manager.tokenStore.saveToken(manager.accessToken, user.a());
            j = i;
        }
        catch(Exception exception)
        {
            Logger.debug("TwitterApp", "Error getting access token");
            exception.printStackTrace();
        }
        manager.handler.sendMessage(manager.handler.obtainMessage(j, 2, 0));
    }

    private final String verifier;
    final TwitterSession manager;
}

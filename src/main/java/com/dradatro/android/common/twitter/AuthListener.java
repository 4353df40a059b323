package com.dradatro.android.common.twitter;

class AuthListener
    implements AuthCallback
{

    AuthListener(TwitterSession twittersession)
    {
        manager = twittersession;
    }

    @Override
    public void onSuccess(String s)
    {
        manager.startAccessTokenThread(s);
    }

    @Override
    public void onError(String s)
    {
        manager.listener.onError("Failed opening authorization page");
    }

    final TwitterSession manager;
}

/*
 * Bridges AuthDialog results to the session. A callback URL starts the access-token step. A page
 * error is reported to the session listener with a fixed message rather than the given
 * description.
 */
package com.dradatro.android.common.twitter;

class AuthListener
    implements AuthCallback
{

    AuthListener(TwitterSession manager)
    {
        this.manager = manager;
    }

    @Override
    public void onSuccess(String callbackUrl)
    {
        manager.startAccessTokenThread(callbackUrl);
    }

    @Override
    public void onError(String error)
    {
        manager.listener.onError("Failed opening authorization page");
    }

    final TwitterSession manager;
}

/*
 * Holds the OAuth state for one Twitter sign-in. The constructor builds the OAuth provider, token
 * store and progress dialog, and restores a saved access token. authorize and the callback-URL
 * handling each show the dialog and hand the network work to a separate thread. The
 * package-private fields are shared with those threads and with the auth dialog listener.
 */
package com.dradatro.android.common.twitter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Handler;

import com.dradatro.android.common.StringResourceIds;

import lib.oauth.OAuthConsumer;
import oauth.http.HttpUrlConnectionProvider;

/**
 * Twitter sign-in through OAuth 1.0a (request token, authorize page, access token); the access
 * token is kept in the TokenStore.
 */
public class TwitterSession
{
    /** System property with the OAuth base URL; request_token, authorize and access_token sit under it. */
    public static final String URL_PROPERTY = "dradatro.twitter.url";
    final HttpUrlConnectionProvider provider;
    final OAuthConsumer consumer = new OAuthConsumer();
    c.b.a_2 accessToken;
    c.e userService;
    final TokenStore tokenStore;
    final Handler handler = new TokenHandler(this);
    AuthCallback listener;
    final ProgressDialog progressDialog;
    private final Activity activity;

    public TwitterSession(Activity activity, String consumerKey, String consumerSecret)
    {
        this.activity = activity;
        // The request-token endpoint is the system property's value with "/request_token"
        // appended, read once here.
        provider = new HttpUrlConnectionProvider(consumerKey, consumerSecret, System.getProperty(URL_PROPERTY) + "/request_token");
        tokenStore = new TokenStore(activity);
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(activity.getString(StringResourceIds.loading));
        // With a saved token the user service is built right away, so isAuthorized and
        // getUserService work without a new sign-in.
        accessToken = tokenStore.loadToken();
        if(accessToken != null)
            refreshSession();
    }

    /**
     * Only checks that a token is held; it does not contact the server.
     */
    public boolean isAuthorized()
    {
        return accessToken != null;
    }

    public c.e getUserService()
    {
        return userService;
    }

    void refreshSession()
    {
        userService = new c.e(accessToken);
    }

    public void setListener(AuthCallback listener)
    {
        this.listener = listener;
    }

    public void authorize()
    {
        progressDialog.show();
        new RequestTokenThread(this).start();
    }

    void startAccessTokenThread(String callbackUrl)
    {
        progressDialog.show();
        // The verifier is taken from the callback URL's oauth_verifier query parameter.
        new AccessTokenThread(this, Uri.parse(callbackUrl).getQueryParameter("oauth_verifier")).start();
    }

    void showAuthDialog(String url)
    {
        new AuthDialog(activity, url, new AuthListener(this)).show();
    }
}

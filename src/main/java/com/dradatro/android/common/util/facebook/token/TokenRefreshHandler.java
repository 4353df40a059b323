/*
 * Reads the FacebookSession singleton at call time for both the token and its expiry, and stores
 * them through the static persistToken.
 */
package com.dradatro.android.common.util.facebook.token;

import com.dradatro.android.common.facebook.FacebookSession;

/**
 * Renews the stored Facebook token after a login: the session's current token and expiry are
 * stored again with a new renewal time. Nothing to renew for e-mail logins.
 */
public class TokenRefreshHandler
{
    public void refreshToken(boolean rtLogin, boolean refreshServiceInstalled)
    {
        // Skipped when rtLogin is true or the session holds no token.
        if (!rtLogin && FacebookSession.getInstance().getAccessToken() != null)
        {
            FacebookSession.persistToken(FacebookSession.getInstance().getAccessToken(), FacebookSession.getInstance().getAccessExpires());
        }
    }
}

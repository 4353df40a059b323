/*
 * Each createRequest builds a new AccessToken from the stored token string and ignores its
 * arguments; fetch turns the JSON reply into the server's UserId through RequestFactory.
 */
package com.dradatro.android.common.util.network;

import com.dradatro.android.webservice.ServiceCall;
import at.dradatro.server.comm.resources.data.dto.AccessToken;
import at.dradatro.server.comm.resources.data.dto.UserId;

/**
 * Facebook login: sends the access token as an OAuth2.0 AccessToken and parses a UserId.
 */
class FacebookLoginRequest implements ServiceCall<AccessToken, UserId>
{
    private final String accessToken;

    FacebookLoginRequest(String accessToken)
    {
        this.accessToken = accessToken;
    }

    @Override
    public UserId fetch(String content)
    {
        return RequestFactory.parseJson(content, UserId.class);
    }

    @Override
    public AccessToken createRequest(Object... arguments)
    {
        AccessToken token = new AccessToken();
        token.setAccessToken(accessToken);
        // The token type is fixed text, so every login sends the same value.
        token.setTokenType("OAuth2.0");
        return token;
    }
}

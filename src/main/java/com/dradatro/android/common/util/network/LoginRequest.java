/*
 * Service call that sends the email and password given at construction as Credentials and parses
 * the reply JSON into a UserId.
 */
package com.dradatro.android.common.util.network;

import com.dradatro.android.webservice.ServiceCall;
import at.dradatro.server.comm.resources.data.dto.Credentials;
import at.dradatro.server.comm.resources.data.dto.UserId;

class LoginRequest implements ServiceCall<Credentials, UserId>
{
    private final String email;
    private final String password;

    LoginRequest(String email, String password)
    {
        this.email = email;
        this.password = password;
    }

    @Override
    public UserId fetch(String content)
    {
        return parseResponse(content);
    }

    @Override
    public Credentials createRequest(Object... arguments)
    {
        return buildRequest(arguments);
    }

    /**
     * The arguments are ignored; each call builds new Credentials from the stored fields, passing
     * nulls through.
     */
    public Credentials buildRequest(Object... arguments)
    {
        Credentials credentials = new Credentials();
        credentials.setUsername(email);
        credentials.setPassword(password);
        return credentials;
    }

    /**
     * Returns null for a null, empty or malformed reply.
     */
    public UserId parseResponse(String response)
    {
        return RequestFactory.parseJson(response, UserId.class);
    }
}

/*
 * Service call that sends two strings in the username and password fields of the
 * credentials-package Credentials and parses the reply into an EmptyPayload.
 */
package com.dradatro.android.common.util.network;

import com.dradatro.android.webservice.ServiceCall;
import at.dradatro.server.comm.resources.data.credentials.EmptyPayload;
import at.dradatro.server.comm.resources.data.credentials.Credentials;

class SettingsRequest implements ServiceCall<Credentials, EmptyPayload>
{
    /**
     * Becomes the username field, and value becomes the password field.
     */
    private final String key;
    private final String value;

    SettingsRequest(String key, String value)
    {
        this.key = key;
        this.value = value;
    }

    @Override
    public EmptyPayload fetch(
            String content)
    {
        return parseResponse(content);
    }

    @Override
    public Credentials createRequest(
            Object... arguments)
    {
        return buildRequest(arguments);
    }

    /**
     * The arguments are ignored, so every call sends the same two fields.
     */
    public Credentials buildRequest(
            Object... arguments)
    {
        Credentials credentials = new Credentials();
        credentials.setUsername(key);
        credentials.setPassword(value);
        return credentials;
    }

    /**
     * A null, empty or malformed reply gives null, so an empty body yields null rather than an
     * EmptyPayload.
     */
    public EmptyPayload parseResponse(
            String response)
    {
        return RequestFactory.parseJson(response, EmptyPayload.class);
    }
}

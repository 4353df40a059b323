/*
 * Holds the caller's RegisterUserRequest and returns that same object from createRequest, ignoring
 * arguments, so changes the caller makes later reach the request that is sent.
 */
package com.dradatro.android.common.util.network;

import com.dradatro.android.webservice.ServiceCall;
import at.dradatro.server.comm.resources.data.dto.IdResponse;
import at.dradatro.server.comm.resources.data.dto.RegisterUserRequest;

/**
 * Registration: sends the RegisterUserRequest as given and parses the new user's IdResponse.
 */
class RegistrationRequest implements ServiceCall<RegisterUserRequest, IdResponse>
{
    private final RegisterUserRequest request;

    RegistrationRequest(RegisterUserRequest request)
    {
        this.request = request;
    }

    @Override
    public IdResponse fetch(String content)
    {
        // RequestFactory parses the reply's JSON into an IdResponse.
        return RequestFactory.parseJson(content, IdResponse.class);
    }

    @Override
    public RegisterUserRequest createRequest(Object... arguments)
    {
        return request;
    }
}

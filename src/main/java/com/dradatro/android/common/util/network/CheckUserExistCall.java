/*
 * ServiceCall whose request carries the e-mail and Facebook id given at construction, and whose
 * reply is parsed from JSON into a CheckUserExistResponse.
 */
package com.dradatro.android.common.util.network;

import com.dradatro.android.webservice.ServiceCall;
import at.dradatro.server.comm.resources.data.dto.CheckUserExistRequest;
import at.dradatro.server.comm.resources.data.dto.CheckUserExistResponse;

/**
 * Asks whether a user with this e-mail or Facebook id exists.
 */
class CheckUserExistCall implements ServiceCall<CheckUserExistRequest, CheckUserExistResponse>
{
    private final String email;
    private final long facebookId;

    CheckUserExistCall(String email, long facebookId)
    {
        this.email = email;
        this.facebookId = facebookId;
    }

    @Override
    public CheckUserExistResponse fetch(String content)
    {
        // RequestFactory.parseJson turns the reply text into the given response class.
        return RequestFactory.parseJson(content, CheckUserExistResponse.class);
    }

    @Override
    public CheckUserExistRequest createRequest(Object... arguments)
    {
        // arguments are ignored; every call builds a new request from the stored fields.
        CheckUserExistRequest request = new CheckUserExistRequest();
        request.setEmail(email);
        request.setFbUserId(facebookId);
        return request;
    }
}

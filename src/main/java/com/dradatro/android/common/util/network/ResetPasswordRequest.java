/*
 * Wraps the stored e-mail in a new StringValue on each createRequest and ignores its arguments.
 */
package com.dradatro.android.common.util.network;

import com.dradatro.android.webservice.ServiceCall;
import at.dradatro.server.comm.resources.data.dto.StringValue;

/**
 * Password reset: sends the e-mail as a StringValue; the reply has no body.
 */
class ResetPasswordRequest implements ServiceCall<StringValue, Void>
{
    private final String email;

    ResetPasswordRequest(String email)
    {
        this.email = email;
    }

    @Override
    public Void fetch(String content)
    {
        // Returns null for any content, without reading it.
        return null;
    }

    @Override
    public StringValue createRequest(Object... arguments)
    {
        StringValue value = new StringValue();
        value.setValue(email);
        return value;
    }
}

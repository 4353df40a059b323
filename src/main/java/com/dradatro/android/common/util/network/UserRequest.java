/*
 * Service call that sends the user id given at construction in a UserIdHolder and parses the reply
 * into a UserProfileBundle, the result type UserDataListener.onSuccess acts on.
 */
package com.dradatro.android.common.util.network;

import com.dradatro.android.webservice.ServiceCall;
import at.dradatro.server.comm.resources.data.user.UserIdHolder;
import at.dradatro.server.comm.resources.data.user.UserProfileBundle;

class UserRequest  implements ServiceCall<UserIdHolder, UserProfileBundle>
{
    private final Long userId;

    UserRequest(Long userId)
    {
        this.userId = userId;
    }

    @Override
    public UserProfileBundle fetch(String content)
    {
        return parseResponse(content);
    }

    @Override
    public UserIdHolder createRequest(Object... arguments)
    {
        return buildRequest(arguments);
    }

    /**
     * The arguments are ignored, and a null userId is passed through unchanged.
     */
    public UserIdHolder buildRequest(Object... arguments)
    {
        UserIdHolder holder = new UserIdHolder();
        holder.setUserId(userId);
        return holder;
    }

    /**
     * Returns null for a null, empty or malformed reply.
     */
    public UserProfileBundle parseResponse(String response)
    {
        return RequestFactory.parseJson(response, UserProfileBundle.class);
    }
}

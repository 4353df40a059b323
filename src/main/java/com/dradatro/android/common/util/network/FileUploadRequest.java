/*
 * Service call that wraps the File given at construction in a UserPictureFile request and parses
 * the reply JSON into a UserSessionToken.
 */
package com.dradatro.android.common.util.network;

import com.dradatro.android.webservice.ServiceCall;
import at.dradatro.server.comm.resources.data.user.UserPictureFile;
import at.dradatro.server.comm.resources.data.user.UserSessionToken;

import java.io.File;

class FileUploadRequest implements ServiceCall<UserPictureFile, UserSessionToken>
{
    private final File file;

    FileUploadRequest(File file)
    {
        this.file = file;
    }

    @Override
    public UserSessionToken fetch(String content)
    {
        return parseResponse(content);
    }

    @Override
    public UserPictureFile createRequest(Object... arguments)
    {
        return buildRequest(arguments);
    }

    /**
     * The arguments are ignored, and every call wraps the same File without checking it.
     */
    public UserPictureFile buildRequest(Object... arguments)
    {
        UserPictureFile picture = new UserPictureFile();
        picture.setPictureFile(file);
        return picture;
    }

    /**
     * Returns null for a null, empty or malformed reply.
     */
    public UserSessionToken parseResponse(String response)
    {
        return RequestFactory.parseJson(response, UserSessionToken.class);
    }
}

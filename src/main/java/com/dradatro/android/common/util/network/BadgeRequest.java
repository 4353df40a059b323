/*
 * Service call for an awarded-badge post: it builds a SocialMediaPostRequest that carries a
 * constant message string plus the badge title and the picture base URL fixed at construction, and
 * it parses the reply JSON into a SocialMediaPostResponse through RequestFactory.parseJson.
 */
package com.dradatro.android.common.util.network;

import com.dradatro.android.webservice.ServiceCall;
import at.dradatro.server.comm.resources.data.socialmedia.SocialMediaPostParameters;
import at.dradatro.server.comm.resources.data.socialmedia.SocialMediaPostRequest;
import at.dradatro.server.comm.resources.data.socialmedia.SocialMediaPostResponse;

class BadgeRequest implements ServiceCall<SocialMediaPostRequest, SocialMediaPostResponse>
{
    private final String title;
    private final String url;

    BadgeRequest(String title, String url)
    {
        this.title = title;
        this.url = url;
    }

    @Override
    public SocialMediaPostResponse fetch(
            String content)
    {
        return parseResponse(content);
    }

    @Override
    public SocialMediaPostRequest createRequest(
            Object... arguments)
    {
        return buildRequest(arguments);
    }

    /**
     * The arguments are ignored, so every call builds a fresh request from the same title and url.
     */
    public SocialMediaPostRequest buildRequest(
            Object... arguments)
    {
        SocialMediaPostRequest socialMediaPostRequest = new SocialMediaPostRequest();
        SocialMediaPostParameters postParameters = new SocialMediaPostParameters();
        // The message is the same constant for every badge, and what varies travels in the
        // parameters object.
        socialMediaPostRequest.setMessage("Fitness.badgeAwarded");
        postParameters.setBadgeName(title);
        postParameters.setPictureBaseUrl(url);
        socialMediaPostRequest.setParameters(postParameters);
        return socialMediaPostRequest;
    }

    /**
     * Returns null for a null, empty or unparsable reply, because parseJson logs and swallows
     * errors.
     */
    public SocialMediaPostResponse parseResponse(
            String response)
    {
        return RequestFactory.parseJson(response, SocialMediaPostResponse.class);
    }
}

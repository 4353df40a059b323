/*
 * Service call with no request body that parses the reply JSON into an ItemListResponse.
 */
package com.dradatro.android.common.util.network;

import com.dradatro.android.webservice.ServiceCall;
import at.dradatro.server.comm.resources.data.response.ItemListResponse;

class ConfigRequest implements ServiceCall<Void,ItemListResponse>
{

    @Override
    public ItemListResponse fetch(
            String content)
    {
        return parseResponse(content);
    }

    @Override
    public Void createRequest(
            Object... arguments)
    {
        return buildRequest(arguments);
    }

    /**
     * The request type is Void, so there is nothing to build and the arguments are ignored.
     */
    public Void buildRequest(
            Object... arguments)
    {
        return null;
    }

    /**
     * Returns null for a null, empty or malformed reply instead of throwing.
     */
    public ItemListResponse parseResponse(
            String response)
    {
        return RequestFactory.parseJson(response, ItemListResponse.class);
    }
}

/*
 * Pairs building a request DTO from arguments with turning raw response text into a result object.
 */
package com.dradatro.android.webservice;

public interface ServiceCall<Request, Response> {
	public Request createRequest(Object... args);

	public Response fetch(String rawData);
}

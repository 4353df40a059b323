/*
 * Adds one header to every request sent by the HTTP client it is attached to; the header's value
 * is the agent's innermost open action entry, or null when none is open.
 */
package com.dradatro.android.common.compuware;

import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.protocol.HttpContext;

class CompuwareRequestInterceptor implements HttpRequestInterceptor
{
	final CompuwareAgent agent;

	CompuwareRequestInterceptor(CompuwareAgent agent)
	{
		this.agent = agent;
	}

	public void process(HttpRequest request, HttpContext context)
	{
		request.addHeader(com.a.a.a.a.a.e.b(), this.agent.actionStack.size() > 0 ? this.agent.actionStack.peek() : null);
	}
}

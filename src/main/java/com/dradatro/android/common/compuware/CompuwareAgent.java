/*
 * Tracks nested named actions and events for an external agent while serving as the app's cookie
 * store. setSession opens an action and clearSession closes it by pushing and popping actionStack.
 * A request interceptor adds the top of that stack as a header to each HTTP request. hasSession
 * and getSession look a URL up against patternMap. Every call checks isEnabled in the project
 * configuration, and exceptions are logged rather than thrown.
 */
package com.dradatro.android.common.compuware;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.util.log.Logger;
import com.dradatro.android.webservice.CookieStore;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import org.apache.http.impl.client.DefaultHttpClient;

public class CompuwareAgent implements CookieStore
{
	private HashMap<String, String> patternMap = new HashMap<String, String>();
	/**
	 * Package-private so the interceptor can read the innermost open action.
	 */
	Stack<String> actionStack = new Stack<String>();

	/**
	 * Grows by two spaces per open action so the log shows the nesting.
	 */
	private String indent = "";


	@Override
	public void setHttpClient(DefaultHttpClient httpClient)
	{
		try
		{
			if (isEnabled())
			{
				// Enabled is checked only here, so a client attached while tracking is disabled
				// never gets the interceptor.
				httpClient.addRequestInterceptor(new CompuwareRequestInterceptor(this));
			}
		}
		catch (Exception e)
		{
			Logger.error("GmARum", null, e);
		}
	}

	@Override
	public void setSession(String actionName)
	{
		try
		{
			if (isEnabled())
			{
				Logger.log(ApplicationStatus.getInstance().getProjectConfiguration().getFlavor(), "Compuware:" + this.indent + " enterAction " + actionName + ", Thread ID: " + android.os.Process.myTid());
				com.a.a.a.a.a.e.b(actionName);
				actionStack.push(com.a.a.a.a.a.e.c());
				this.indent = (this.indent + "  ");
			}
		}
		catch (Exception e)
		{
			Logger.error("GmARum", null, e);
		}
	}

	@Override
	public void clearSession(String actionName)
	{
		try
		{
			if (isEnabled())
			{
				// A leave with no open action makes this substring call throw; the catch logs it
				// and nothing is popped.
				this.indent = this.indent.substring(0, this.indent.length() - 2);

				Logger.log(ApplicationStatus.getInstance().getProjectConfiguration().getFlavor(), "Compuware:" + this.indent + " leaveAction " + actionName + ", Thread ID: " + android.os.Process.myTid());
				com.a.a.a.a.a.e.c(actionName);
				// The popped entry is not compared with actionName, so enters and leaves must nest
				// in order.
				actionStack.pop();
			}
		}
		catch (Exception e)
		{
			Logger.error("GmARum", null, e);
		}
	}

	public void reportEvent(String eventName)
	{
		try
		{
			if (isEnabled())
			{
				Logger.log(ApplicationStatus.getInstance().getProjectConfiguration().getFlavor(), "Compuware: reportEvent " + eventName);
				com.a.a.a.a.a.e.a(eventName);
			}
		}
		catch (Exception e)
		{
			Logger.error("GmARum", null, e);
		}
	}


	public boolean isEnabled()
	{
		return ApplicationStatus.getInstance().getProjectConfiguration().isCompuwareEnabled();
	}

	@Override
	public boolean hasSession(String url)
	{
		if (!isEnabled())
		{
			return false;
		}
		for (String pattern : this.patternMap.keySet())
		{
			if (matchesPattern(url, pattern))
			{
				return true;
			}
		}
		return false;
	}

	@Override
	public String getSession(String url)
	{
		if (!isEnabled())
		{
			return "";
		}
		// HashMap order is unspecified, so when several patterns match, which value is returned is
		// not fixed.
		for (Map.Entry<String, String> entry : this.patternMap.entrySet())
		{
			if (matchesPattern(url, entry.getKey()))
			{
				return entry.getValue();
			}
		}
		return "";
	}


	// "{n}" placeholders in the pattern match a run of lowercase letters and digits
	private static boolean matchesPattern(String url, String pattern)
	{
		// Example: the pattern "api/user/{1}/stats" becomes "(.*)api/user/([a-z0-9]*)/stats" and
		// matches "x/api/user/ab12/stats". matches requires the whole URL to fit, and other regex
		// characters in the pattern are not escaped.
		return url.matches("(.*)" + pattern.replaceAll("\\{(\\d+)\\}", "([a-z0-9]*)"));
	}
}

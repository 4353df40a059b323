/*
 * Static entry points for action tracking. In log-only mode each call just writes a debug line.
 * Otherwise enter and leave go through the Activity to the main thread, where runnables call
 * setSession or clearSession on the configured cookie store. reportEvent runs on the caller's
 * thread.
 */
package com.dradatro.android.common.compuware;

import android.app.Activity;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.util.log.Logger;

public abstract class CompuwareUtils
{
	public static void enterAction(String actionName, Activity context)
	{
		if (ApplicationStatus.getInstance().getProjectConfiguration().isCompuwareLogOnly())
		{
			Logger.d("CompuwareUtils", "enterAction: " + actionName);
		}
		else
		{
			context.runOnUiThread(new EnterActionRunnable(actionName));
		}
	}

	public static void leaveAction(String actionName, Activity context)
	{
		if (ApplicationStatus.getInstance().getProjectConfiguration().isCompuwareLogOnly())
		{
			Logger.d("CompuwareUtils", "leaveAction: " + actionName);
		}
		else
		{
			context.runOnUiThread(new LeaveActionRunnable(actionName));
		}
	}

	public static void reportEvent(String eventName)
	{
		if (ApplicationStatus.getInstance().getProjectConfiguration().isCompuwareLogOnly())
		{
			Logger.d("CompuwareUtils", "reportEvent: " + eventName);
		}
		else
		{
			// Events are dropped unless the configured cookie store is the agent.
			if (ApplicationStatus.getInstance().getProjectConfiguration().getCookieStore() instanceof CompuwareAgent)
			{
				((CompuwareAgent) ApplicationStatus.getInstance().getProjectConfiguration().getCookieStore()).reportEvent(eventName);
			}
		}
	}
}

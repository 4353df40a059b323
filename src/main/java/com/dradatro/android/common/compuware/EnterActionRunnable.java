/*
 * Carries an action name to the main thread, where it calls setSession on the configured cookie
 * store, which opens the action in the agent.
 */
package com.dradatro.android.common.compuware;

import com.dradatro.android.common.ApplicationStatus;

class EnterActionRunnable implements Runnable
{
	private final String actionName;

	EnterActionRunnable(String actionName)
	{
		this.actionName = actionName;
	}

	@Override
	public void run()
	{
		ApplicationStatus.getInstance().getProjectConfiguration().getCookieStore().setSession(this.actionName);
	}
}

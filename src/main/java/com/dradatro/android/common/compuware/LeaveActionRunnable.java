/*
 * Carries an action name to the main thread, where it calls clearSession on the configured cookie
 * store, which closes the innermost action in the agent.
 */
package com.dradatro.android.common.compuware;

import com.dradatro.android.common.ApplicationStatus;

class LeaveActionRunnable implements Runnable
{
	private final String actionName;

	LeaveActionRunnable(String actionName)
	{
		this.actionName = actionName;
	}


	@Override
	public void run()
	{
		ApplicationStatus.getInstance().getProjectConfiguration().getCookieStore().clearSession(this.actionName);
	}
}

/*
 * Runnable that shows a dialog titled with the partner accounts string, with the message chosen by
 * messageId and an OK button, then calls updateConnectionState on the activity.
 */
package com.dradatro.android.common.ui.activities;

import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.ui.layout.WeightHeightDialogs;

/** Shows the error and makes the button usable again. */
class ConnectionErrorRunnable implements Runnable
{
	final PartnerSettingsActivity activity;
	private final int messageId;

	ConnectionErrorRunnable( PartnerSettingsActivity activity, int messageId )
	{
		this.activity = activity;
		this.messageId = messageId;
	}

	@Override
	public void run()
	{
		WeightHeightDialogs.showDialog( activity, WeightHeightDialogs.createDialogFromResources( activity, StringResourceIds.settings_partner_accounts_title, messageId, StringResourceIds.ok ) );
		activity.updateConnectionState();
	}
}

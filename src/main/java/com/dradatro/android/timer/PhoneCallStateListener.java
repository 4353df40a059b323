/*
 * Mirrors call state into the owning VoiceFeedbackManager's inCall flag: ringing or off-hook sets
 * it, while idle and any unlisted state clear it.
 */
package com.dradatro.android.timer;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

/**
 * Listens to phone call state changes.
 */
class PhoneCallStateListener extends PhoneStateListener
{
	final VoiceFeedbackManager owner;

	PhoneCallStateListener(VoiceFeedbackManager owner)
	{
		this.owner = owner;
	}

	@Override
	public void onCallStateChanged(int state, String incomingNumber)
	{
		switch (state)
		{
			case TelephonyManager.CALL_STATE_RINGING:
			case TelephonyManager.CALL_STATE_OFFHOOK:
				// Set as soon as a call rings, before it is answered.
				owner.inCall = true;
				break;
			case TelephonyManager.CALL_STATE_IDLE:
			default:
				owner.inCall = false;
				break;
		}
	}
}

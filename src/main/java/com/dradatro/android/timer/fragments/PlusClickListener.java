/*
 * Sends every click to the number wizard fragment's increment, which raises repetitions or sets
 * only while below 20.
 */
package com.dradatro.android.timer.fragments;

import android.view.View;

class PlusClickListener
				implements View.OnClickListener
{
	final WizardNumberFragment	fragment;

	PlusClickListener(WizardNumberFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view)
	{
		fragment.increment();
	}
}

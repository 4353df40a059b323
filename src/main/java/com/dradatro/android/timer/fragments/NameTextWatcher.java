package com.dradatro.android.timer.fragments;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Carries the typed name into the controller's timer.
 */
class NameTextWatcher
				implements TextWatcher
{
	final WizardMainFragment	fragment;

	NameTextWatcher(WizardMainFragment fragment)
	{
		this.fragment = fragment;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after)
	{
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count)
	{
	}

	@Override
	public void afterTextChanged(Editable s)
	{
		fragment.timerData.setName(s.toString());
		fragment.timerWizard.setTimer(fragment.timerData);
	}
}

/*
 * Keeps a seek bar setting's summary showing its value as a percentage, then runs the general
 * settings handling.
 */
package com.dradatro.android.timer.activities;

import android.preference.Preference;

import com.dradatro.android.timer.ui.SeekBarDialogPreference;

class SeekBarSettingsListener extends SettingsPreferenceListener {
		
	@SuppressWarnings("deprecation")
	SeekBarSettingsListener(SettingsActivity settingsActivity)
	{
		super(settingsActivity);		
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onPreferenceChange(Preference preference, Object newValue) {
		SeekBarDialogPreference seekBar = (SeekBarDialogPreference) preference;
		// The new value must be an Integer, or the cast throws.
		int value = (Integer)newValue;
		String valueString = String.valueOf(value);
		
		seekBar.setSummary(valueString + "%");
		
		super.onPreferenceChange(preference, newValue);
		
		// Returning true always lets the new value be stored.
		return true;
	}
}

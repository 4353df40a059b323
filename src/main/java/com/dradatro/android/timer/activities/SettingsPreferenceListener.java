/*
 * Copies each changed preference into SettingsManager under the preference's key and always
 * accepts it. VoiceFeedbackPreferenceListener extends this class and calls it only once a language
 * is ready.
 */
package com.dradatro.android.timer.activities;

import android.preference.Preference;

import com.dradatro.android.common.util.settings.SettingsManager;

class SettingsPreferenceListener implements Preference.OnPreferenceChangeListener {

    final SettingsActivity settingsActivity;

    SettingsPreferenceListener(SettingsActivity settingsActivity) {
        this.settingsActivity = settingsActivity;
    }

    public boolean onPreferenceChange(Preference preference, Object newValue) {
        SettingsManager.updateSetting(preference.getKey(), newValue);
        return true;
    }
}

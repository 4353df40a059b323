/*
 * Reloads the engine's voice-feedback flags on every shared-preference change, whatever the key.
 * TimerEngine registers it in start and unregisters it in stop.
 */
package com.dradatro.android.timer.core;

import android.content.SharedPreferences;

class SettingsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    final TimerEngine engine;

    SettingsChangeListener(TimerEngine engine) {
        this.engine = engine;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        engine.loadVoiceSettings();
    }

}

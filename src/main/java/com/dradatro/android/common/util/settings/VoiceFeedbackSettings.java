/*
 * Lists the keys starting with "vf_" among the settings currently registered with SettingsManager,
 * in registration order; settings that were collected or never built don't appear.
 */
package com.dradatro.android.common.util.settings;

import java.util.ArrayList;
import java.util.List;

public final class VoiceFeedbackSettings {
	public static final String KEY_PREFIX = "vf_";

	private VoiceFeedbackSettings() {
	}

	/** The keys of the voice-feedback settings (those under "vf_") the app holds. */
	public static List<String> getSettingKeys() {
		List<String> keys = new ArrayList<String>();
		for (String key : SettingsManager.getKeys()) {
			if (key.startsWith(KEY_PREFIX)) keys.add(key);
		}
		return keys;
	}
}

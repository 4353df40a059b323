/*
 * Holds weak references to every PreferenceValue built and finds them by key for updateSetting and
 * notifyAllChanged, dropping references whose settings were collected. Several instances may share
 * one key, and all of them are updated together.
 */
package com.dradatro.android.common.util.settings;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/** Knows every PreferenceValue by key, so a change made on a settings screen reaches them. */
public final class SettingsManager {
	private static final ArrayList<WeakReference<PreferenceValue<?>>> settings = new ArrayList<WeakReference<PreferenceValue<?>>>();

	private SettingsManager() {
	}

	static synchronized void register(PreferenceValue<?> setting) {
		settings.add(new WeakReference<PreferenceValue<?>>(setting));
	}

	/** Sets every setting stored under key to value (in stored form, e.g. a String from a list). */
	public static void updateSetting(String key, Object value) {
		// find returns a fresh list, so setStored and its observers run without the lock and can
		// register new settings without disturbing the list being walked.
		for (PreferenceValue<?> setting : find(key)) {
			setting.setStored(value);
		}
	}

	/** Tells the observers of every setting that its value may have changed (new storage). */
	static void notifyAllChanged() {
		// getKeys is deduplicated, so each setting is notified exactly once even when several
		// share a key.
		for (String key : getKeys()) {
			for (PreferenceValue<?> setting : find(key)) {
				setting.notifyChanged(setting);
			}
		}
	}

	static synchronized Set<String> getKeys() {
		Set<String> keys = new LinkedHashSet<String>();
		for (WeakReference<PreferenceValue<?>> ref : settings) {
			if (ref.get() != null) keys.add(ref.get().getKey());
		}
		return keys;
	}

	private static synchronized ArrayList<PreferenceValue<?>> find(String key) {
		ArrayList<PreferenceValue<?>> found = new ArrayList<PreferenceValue<?>>();
		// Walks backward so that remove(i) never shifts entries not yet visited; cleared
		// references are pruned during the walk.
		for (int i = settings.size() - 1; i >= 0; i--) {
			PreferenceValue<?> setting = settings.get(i).get();
			if (setting == null) settings.remove(i);
			else if (setting.getKey().equals(key)) found.add(setting);
		}
		return found;
	}
}

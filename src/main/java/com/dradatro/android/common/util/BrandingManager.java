/*
 * Process-wide singleton, created lazily under the class lock, that holds the latest EntryList
 * passed to updateBranding. Each update replaces the previous list.
 */
package com.dradatro.android.common.util;

import android.content.Context;

import at.dradatro.server.comm.resources.data.entries.EntryList;

/**
 * Holds the branding entries the server sent last, for the screens that show them.
 */
public class BrandingManager {
	private static BrandingManager instance;
	private EntryList branding;

	public static synchronized BrandingManager getInstance(Context context) {
		if (instance == null) {
			instance = new BrandingManager();
		}
		return instance;
	}

	/**
	 * Synchronized like getInstance, so the new list is visible to threads that read it under the
	 * same lock.
	 */
	public synchronized void updateBranding(EntryList entries) {
		branding = entries;
	}

	/** Nothing registers handlers here, so there is none to remove. */
	public void removeHandler(Object handler) {
	}
}

package com.dradatro.android.common.util;

import android.content.Context;

import at.dradatro.server.comm.resources.data.entries.EntryList;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the branding entries the server sent last, for the screens that show them.
 */
public class BrandingManager {
	private static BrandingManager instance;
	private final List<Object> handlers = new ArrayList<Object>();
	private EntryList branding;

	public static synchronized BrandingManager getInstance(Context context) {
		if (instance == null) {
			instance = new BrandingManager();
		}
		return instance;
	}

	public synchronized void updateBranding(EntryList entries) {
		branding = entries;
	}

	public synchronized void removeHandler(Object handler) {
		handlers.remove(handler);
	}
}

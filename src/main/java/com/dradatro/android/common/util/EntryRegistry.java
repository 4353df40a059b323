/*
 * Eagerly created singleton that collects entries as string arrays in one list, with every add
 * synchronized on the instance. Text and value entries are stored as two strings, and image
 * entries as key, title, description and subtitle.
 */
package com.dradatro.android.common.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Texts queued for the next screen to show (e.g. the welcome after registration).
 */
public class EntryRegistry {
	private static final EntryRegistry instance = new EntryRegistry();
	/**
	 * Arrays of length two and four share this list, so a reader must tell them apart by length.
	 */
	private final List<String[]> entries = new ArrayList<String[]>();

	public static EntryRegistry getInstance() {
		return instance;
	}

	public synchronized void addTextEntry(String header, String body) {
		entries.add(new String[] { header, body });
	}

	/** A news item sent as text (mime type text/html). */
	public synchronized void addValueEntry(String key, String content) {
		entries.add(new String[] { key, content });
	}

	/** A news item with its icon. */
	public synchronized void addImageEntry(android.content.Context context, String key, String title, String description, String subtitle, android.graphics.drawable.Drawable icon) {
		entries.add(new String[] { key, title, description, subtitle });
	}
}

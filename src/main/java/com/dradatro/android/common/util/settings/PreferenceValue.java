/*
 * Keeps one setting as a gueei Observable backed by SharedPreferences. get() reads the raw value
 * from AppSettings.getPreferences() and turns it into T through fromStored. set() reaches
 * doSetValue, which keeps the value in memory and writes it under the key using the editor call
 * that matches its Java type. Each instance registers with SettingsManager when built, so
 * SettingsManager.updateSetting can push a value into every instance sharing the key through
 * setStored. Until preferences exist, values live only in memory.
 */
package com.dradatro.android.common.util.settings;

import android.content.SharedPreferences;

import java.util.Calendar;

import gueei.binding.Observable;

/**
 * An observable setting stored in the default shared preferences under its key (in memory until
 * AppSettings.initializeSetting ran). get() gives the stored value, else getDefaultValue().
 */
public class PreferenceValue<T> extends Observable<T> {

	/** Turns a stored value (e.g. the String a list preference writes) into the setting's type. */
	public interface Mapper<T> {
		T map(Object stored);
	}

	/**
	 * Accepts a Number or its text, so the String " 30 " becomes 30; text that is not an integer
	 * throws NumberFormatException.
	 */
	public static final Mapper<Integer> mapperInt = new Mapper<Integer>() {
		public Integer map(Object stored) {
			return stored instanceof Number ? ((Number) stored).intValue() : Integer.valueOf(stored.toString().trim());
		}
	};

	private final String key;
	private final T defaultValue;
	private final Mapper<T> mapper;
	/**
	 * True once any value has been set, so get() without preferences returns that value instead of
	 * the default.
	 */
	private boolean setInMemory;

	public PreferenceValue(Class<T> type, String key, T defaultValue) {
		this(type, key, defaultValue, null);
	}

	public PreferenceValue(Class<T> type, String key, T defaultValue, Mapper<T> mapper) {
		super(type, defaultValue);
		this.key = key;
		this.defaultValue = defaultValue;
		this.mapper = mapper;
		// Registers before any subclass constructor runs; SettingsManager holds only a weak
		// reference, so registering does not keep the setting alive.
		SettingsManager.register(this);
	}

	public String getKey() {
		return key;
	}

	public T getDefaultValue() {
		return defaultValue;
	}

	@Override
	public T get() {
		SharedPreferences prefs = AppSettings.getPreferences();
		if (prefs == null) {
			return setInMemory ? super.get() : getDefaultValue();
		}
		// getAll() returns the value whatever type it was written with, so a String written by a
		// list preference or an int written for a Byte is still found and then converted by
		// fromStored.
		Object stored = prefs.getAll().get(key);
		return stored == null ? getDefaultValue() : fromStored(stored);
	}

	/** Sets a value that came from the server (nothing tracks unsent values yet). */
	public void setClean(T value) {
		set(value);
	}

	public void setClean() {
	}

	@Override
	protected void doSetValue(T value) {
		super.doSetValue(value);
		setInMemory = true;
		SharedPreferences prefs = AppSettings.getPreferences();
		if (prefs == null) {
			return;
		}
		SharedPreferences.Editor editor = prefs.edit();
		// Byte and Short are written as int and Calendar as epoch milliseconds, and fromStored
		// turns them back; for example, a stored Integer 1 read for Byte becomes (byte) 1.
		// Anything else is written as its toString text, and null removes the key so get() falls
		// back to the default.
		if (value == null) editor.remove(key);
		else if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
		else if (value instanceof Integer || value instanceof Byte || value instanceof Short) editor.putInt(key, ((Number) value).intValue());
		else if (value instanceof Long) editor.putLong(key, (Long) value);
		else if (value instanceof Float) editor.putFloat(key, (Float) value);
		else if (value instanceof Calendar) editor.putLong(key, ((Calendar) value).getTimeInMillis());
		else editor.putString(key, value.toString());
		// commit writes synchronously, so a get() right after it sees the new value.
		editor.commit();
	}

	/** Sets the setting from a value in stored form (as preferences and SettingsManager hand it). */
	void setStored(Object stored) {
		set(stored == null ? null : fromStored(stored));
	}

	@SuppressWarnings("unchecked")
	private T fromStored(Object stored) {
		// A mapper replaces every conversion below, including the same-type shortcut.
		if (mapper != null) return mapper.map(stored);
		Class<T> type = getType();
		if (type.isInstance(stored)) return (T) stored;
		String s = stored.toString().trim();
		Object v;
		// Numbers convert directly, and text is trimmed and parsed, so the String "5" becomes 5
		// for Integer. For Boolean, only text equal to "true" in any case gives true. Any other
		// type receives the trimmed text.
		if (type == Integer.class) v = stored instanceof Number ? ((Number) stored).intValue() : Integer.valueOf(s);
		else if (type == Long.class) v = stored instanceof Number ? ((Number) stored).longValue() : Long.valueOf(s);
		else if (type == Float.class) v = stored instanceof Number ? ((Number) stored).floatValue() : Float.valueOf(s);
		else if (type == Byte.class) v = stored instanceof Number ? ((Number) stored).byteValue() : Byte.valueOf(s);
		else if (type == Boolean.class) v = Boolean.valueOf(s);
		else if (type == Calendar.class) {
			Calendar c = Calendar.getInstance();
			// Rebuilds the Calendar from the epoch milliseconds that doSetValue wrote.
			c.setTimeInMillis(stored instanceof Number ? ((Number) stored).longValue() : Long.parseLong(s));
			v = c;
		} else v = s;
		return (T) v;
	}
}

/*
 * Describes one voice by language, version and system name, with observable availability flags.
 * The update checks compare the installed version with a configuration value whose key is built
 * from the language.
 */
package com.dradatro.android.common.viewmodel;

import android.content.Context;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.cache.CachedFile;

import java.util.Locale;

import gueei.binding.Observable;
import gueei.binding.observables.BooleanObservable;

/**
 * One voice of the voice feedback; stored as a row of the voiceFeedback table.
 */
public class VoiceFeedbackLanguageInfo {

	public final Observable<String> language;
	public final Observable<String> version;
	public final BooleanObservable isAvailable = new BooleanObservable(false);
	public final BooleanObservable isBuiltIn = new BooleanObservable(false);

	private final String systemName;
	/**
	 * Stays -1 until setId assigns an id.
	 */
	private int id = -1;
	private int gender = 1;
	private String nameOfSpeaker;

	public VoiceFeedbackLanguageInfo(String language, String version, String systemName) {
		this.language = new Observable<String>(String.class, language);
		this.version = new Observable<String>(String.class, version);
		this.systemName = systemName;
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getGender() {
		return gender;
	}

	public void setGender(int gender) {
		this.gender = gender;
	}

	public String getNameOfSpeaker() {
		return nameOfSpeaker;
	}

	public void setNameOfSpeaker(String nameOfSpeaker) {
		this.nameOfSpeaker = nameOfSpeaker;
	}

	public String getSystemName() {
		return systemName;
	}

	/** The version the voice server offers for this language. */
	public String getCurrentVersionOfLanguage() {
		// For language "de", this reads the key "voice_version_de".
		return ApplicationStatus.getInstance().getProjectConfiguration().getConfigValue("voice_version_" + language.get());
	}

	public boolean isUpdateAvailable() {
		// Built-in voices never report an update; an available voice with installed version "3"
		// and configured "4" gives true.
		return isAvailable.get() && !isBuiltIn.get() && !getCurrentVersionOfLanguage().equals(version.get());
	}

	public boolean isLanguageAvailableAndActual() {
		// An available voice that needs an update therefore does not count as actual.
		return isAvailable.get() && !isUpdateAvailable();
	}

	/** A clip whose content names a version is played only from that version on. */
	public boolean isCommandVersionAvailable(CachedFile command) {
		// Versions are compared as strings, so version "1.2" against clip content "1.1" allows
		// playback; a null version blocks every clip.
		return version.get() != null && version.get().compareTo(command.getContent()) >= 0;
	}

	public String getLanguageLongFormat(Context context) {
		Locale locale = new Locale(language.get());
		// The name is given in the language itself, so "de" yields "Deutsch".
		return locale.getDisplayLanguage(locale);
	}

	public String toString(Context context) {
		// systemName and version are joined without a space, so systemName "tts" with version "2"
		// gives "tts2".
		return getLanguageLongFormat(context) + " " + nameOfSpeaker + " " + systemName + version.get()
				+ (isAvailable.get() ? " available" : "");
	}
}

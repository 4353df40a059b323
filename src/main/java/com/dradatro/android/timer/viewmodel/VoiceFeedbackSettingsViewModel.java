/*
 * Holds the voice feedback preferences as PreferenceValue fields, each stored under one of the key
 * constants: on/off, volume, four trigger flags and the chosen language. Defaults are enabled,
 * volume 70 and all triggers on. selectedLanguageInfo derives the active language from the stored
 * integer id and falls back to English when that id is unknown or unavailable. Every language
 * lookup goes through the repository built from TimerViewModel's application context, so that
 * context must be set before any lookup. Each lookup marks an entry unavailable when TimerUtils
 * reports its voice feedback missing.
 */
package com.dradatro.android.timer.viewmodel;

import com.dradatro.android.common.util.settings.PreferenceValue;
import com.dradatro.android.common.viewmodel.VoiceFeedbackLanguageInfo;
import com.dradatro.android.timer.provider.VoiceFeedbackLanguageRepository;
import com.dradatro.android.timer.support.TimerUtils;

import gueei.binding.DependentObservable;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

public class VoiceFeedbackSettingsViewModel implements Serializable {
	
	/**
	 * Default for Volume until a value has been stored.
	 */
	public static final int DEFAULT_VOLUME = 70;
	
	/**
	 * Each key below is passed to exactly one PreferenceValue field in this class.
	 */
	public static final String KEY_VOICE_FEEDBACK_ENABLED = "vf_enabled";
	public static final String KEY_VOICE_FEEDBACK_VOLUME = "vf_volume";
	public static final String KEY_VOICE_FEEDBACK_TRIGGER_PHASE_STARTED = "vf_phase_started"; 
	public static final String KEY_VOICE_FEEDBACK_TRIGGER_PHASE_COUNTDOWN = "vf_phase_count_down";
	public static final String KEY_VOICE_FEEDBACK_TRIGGER_END_OF_SET = "vf_end_of_set";
	public static final String KEY_VOICE_FEEDBACK_TRIGGER_END_OF_REPETITION = "vf_end_of_repetition";
	public static final String KEY_VOICE_FEEDBACK_SELECTED_LANGUAGE = "vf_selected_language"; 
	public static final String KEY_VOICE_FEEDBACK_SELECTED_LANGUAGE_ID = "vf_selected_language_id"; 

	private static final long serialVersionUID = 2310862073046015435L;

	
	
	/** on/off switch for voice feedback */
	public PreferenceValue<Boolean> Enabled = new PreferenceValue<>(Boolean.class, KEY_VOICE_FEEDBACK_ENABLED, true);
	/** voice feedback volume */
	public PreferenceValue<Integer> Volume = new PreferenceValue<>(Integer.class, KEY_VOICE_FEEDBACK_VOLUME, DEFAULT_VOLUME);
	/** flag that indicates if voice feedback plays when a phase starts */
	public PreferenceValue<Boolean> TriggerModeStarted = new PreferenceValue<>(Boolean.class, KEY_VOICE_FEEDBACK_TRIGGER_PHASE_STARTED, true);
	/** flag that indicates if voice feedback counts down a phase */
	public PreferenceValue<Boolean> TriggerModeCountdown = new PreferenceValue<>(Boolean.class, KEY_VOICE_FEEDBACK_TRIGGER_PHASE_COUNTDOWN, true);
	/** flag that indicates if voice feedback plays at end of a set */
	public PreferenceValue<Boolean> TriggerEndOfSet = new PreferenceValue<>(Boolean.class, KEY_VOICE_FEEDBACK_TRIGGER_END_OF_SET, true);
	/** flag that indicates if voice feedback plays at end of a repetition */
	public PreferenceValue<Boolean> TriggerEndOfRepetition = new PreferenceValue<>(Boolean.class, KEY_VOICE_FEEDBACK_TRIGGER_END_OF_REPETITION, true);
	/** String key of the selected language for voice feedback 
	 * 
	 * @deprecated Use {@link VoiceFeedbackLanguageInfo#getId()} instead
	 * */
	@Deprecated
	public PreferenceValue<String> selectedLanguage = new PreferenceValue<>(String.class, KEY_VOICE_FEEDBACK_SELECTED_LANGUAGE, Locale.ENGLISH.getLanguage());
	/**
	 * Integer id of the selected language for voice feedback.
	 */
	public PreferenceValue<Integer> seletedLanguageId = new PreferenceValue<Integer>(Integer.class, KEY_VOICE_FEEDBACK_SELECTED_LANGUAGE_ID, -1) {
        // Computed on every call instead of using the -1 given to the constructor. It returns the
        // English entry's id, or -1 when the repository has no English entry, and so needs the
        // application context set.
        @Override
        public Integer getDefaultValue() {
            VoiceFeedbackLanguageInfo enUSLanguageInfo = getLanguageInfo(Locale.ENGLISH.getLanguage());
            return enUSLanguageInfo != null ? enUSLanguageInfo.getId() : -1;
        }
    };

    /**
     * The currently selected {@link VoiceFeedbackLanguageInfo}. This is stored in the settings with {@link #seletedLanguageId}
     */
    public DependentObservable<VoiceFeedbackLanguageInfo> selectedLanguageInfo = new DependentObservable<VoiceFeedbackLanguageInfo>(VoiceFeedbackLanguageInfo.class , seletedLanguageId, selectedLanguage) {

        // Dependents are the values of seletedLanguageId and the deprecated selectedLanguage. Only
        // the first Integer found is looked up, so the String value never selects a language here.
        @Override
        public VoiceFeedbackLanguageInfo calculateValue(Object... dependents) {

            VoiceFeedbackLanguageInfo info = null;
            if (dependents != null) {
                for (Object depend : dependents) {
                    if (depend instanceof Integer) {
                        Integer id = (Integer) depend;
                        info = getLanguageInfo(id);
                        break;
                    }
                }
            }

            // Fallback chain: stored id, then the default id, then a lookup by the code "en". For
            // example, a stored id whose voice is unavailable yields the English entry. The last
            // step is not checked for availability, so the result can be an unavailable English
            // entry or null.
            if (info == null || !info.isAvailable.get()) {

                info = getLanguageInfo(seletedLanguageId.getDefaultValue());
                if (info == null || !info.isAvailable.get()) {
                    info = getLanguageInfo("en");
                }
            }

            return info;
        }
    };


    public VoiceFeedbackLanguageInfo getLanguageInfo(Integer id){

        // The repository may return null for an unknown id; within this class the availability
        // flag is only ever cleared, never set back to true.
        VoiceFeedbackLanguageInfo info = VoiceFeedbackLanguageRepository.getInstance(TimerViewModel.getInstance().getApplicationContext()).getVoiceFeedbackById(id);

        if(info != null && !TimerUtils.isVoiceFeedbackAvailable(info)){
            info.isAvailable.set(false);
        }

        return info;
    }

    public VoiceFeedbackLanguageInfo getLanguageInfo(String language) {

        // Same availability marking as the id lookup, but keyed by language code, as used for the
        // "en" fallback.
        VoiceFeedbackLanguageInfo info = VoiceFeedbackLanguageRepository.getInstance(TimerViewModel.getInstance().getApplicationContext()).getVoiceFeedbackByLanguage(language);

        if(info != null && !TimerUtils.isVoiceFeedbackAvailable(info)){
            info.isAvailable.set(false);
        }

        return info;
    }

	public List<VoiceFeedbackLanguageInfo> getLanguageInfos() {

        // A null list would throw in the loop below. Every entry whose voice feedback is missing
        // is flagged before the list is returned.
        List<VoiceFeedbackLanguageInfo> infos = VoiceFeedbackLanguageRepository.getInstance(TimerViewModel.getInstance().getApplicationContext()).getAllVoiceFeedbackLanguages();

        for (VoiceFeedbackLanguageInfo info : infos) {
            if(!TimerUtils.isVoiceFeedbackAvailable(info)){
                info.isAvailable.set(false);
            }
        }
        return infos;
    }

}

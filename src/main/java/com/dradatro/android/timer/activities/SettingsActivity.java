/*
 * Settings screen for voice feedback, built from an XML preference resource. Each known setting
 * key gets the general change listener. The language list is then filled from the view model's
 * language infos, and the volume seek bar is set up. Both get listeners of their own, which
 * replace the general one if their keys are also among the setting keys.
 */
package com.dradatro.android.timer.activities;

import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.util.settings.VoiceFeedbackSettings;
import com.dradatro.android.common.viewmodel.VoiceFeedbackLanguageInfo;
import com.dradatro.android.timer.R;
import com.dradatro.android.timer.support.TimerAnalytics;
import com.dradatro.android.timer.ui.SeekBarDialogPreference;
import com.dradatro.android.timer.viewmodel.TimerViewModel;
import com.dradatro.android.timer.viewmodel.VoiceFeedbackSettingsViewModel;

import java.util.List;

@SuppressWarnings("deprecation")
public class SettingsActivity extends PreferenceActivity {

	static final String TAG = "SettingsActivity";

	private VoiceFeedbackPreferenceListener languageListener;
	private SettingsPreferenceListener generalListener;
	private SeekBarSettingsListener seekBarListener;
	
	static String marketName;

	public SettingsActivity() {
		// Runs each time an instance is made, so the static value always holds the latest
		// configuration's market name.
		marketName = ApplicationStatus.getInstance().getProjectConfiguration().getMarketName();
	}
	
    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        addPreferencesFromResource(R.xml.preference_voice_feedback);
        generalListener = new SettingsPreferenceListener(this);
        languageListener = new VoiceFeedbackPreferenceListener(this);
        seekBarListener = new SeekBarSettingsListener(this);
        
		// Keys with no matching preference in the resource are skipped.
		for (String key : VoiceFeedbackSettings.getSettingKeys()) {
			Preference p = findPreference(key);
			
			if (p != null) {
				p.setOnPreferenceChangeListener(generalListener);
			}
		}
		
		setupLanguagePreference("vf_selected_language");
		setupVolumePreference("vf_volume");
	}

    @Override
    protected void onStart() {
        super.onStart();

        TimerAnalytics.onActivityStart(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        TimerAnalytics.onActivityStop(this);
    }

	/**
	 * Builds the list from the view model: each entry reads "language (gender)", and its value is
	 * the language id as a string.
	 */
	private void setupLanguagePreference(String key) {
		ListPreference listPreference = (ListPreference) findPreference(key);

		VoiceFeedbackSettingsViewModel vm = TimerViewModel.getInstance().getVoiceFeedbackSettingsViewModel();
		List<VoiceFeedbackLanguageInfo> languageInfos = vm.getLanguageInfos();
		CharSequence[] entries = new CharSequence[languageInfos.size()];
		CharSequence[] entryValues = new CharSequence[languageInfos.size()];

		String male = getString(R.string.settings_male);
		String female = getString(R.string.settings_female);

		for (int i = 0; i < languageInfos.size(); i++) {
			VoiceFeedbackLanguageInfo languageInfo = languageInfos.get(i);

			// Gender code 2 shows as male; any other code shows as female.
			String gender = languageInfo.getGender() == 2 ? male : female;

			entries[i] = String.format("%s (%s)", languageInfo.getLanguageLongFormat(this), gender);
			entryValues[i] = String.valueOf(languageInfo.getId());
		}

		listPreference.setEntryValues(entryValues);
		listPreference.setEntries(entries);
		// An empty language list leaves the default unset.
		if (languageInfos.size() > 0) {
			listPreference.setDefaultValue(languageInfos.get(0).getId());
		}
		listPreference.setOnPreferenceChangeListener(languageListener);
        VoiceFeedbackLanguageInfo selectedLanguageInfo = vm.selectedLanguageInfo.get();
        // Without a selected language, the list has no value and no summary set here.
        if (selectedLanguageInfo != null) {
            listPreference.setValue(String.valueOf(selectedLanguageInfo.getId()));
            listPreference.setSummary(getLanguageLabel(selectedLanguageInfo));
        }
	}
	
	private void setupVolumePreference(String key){
		SeekBarDialogPreference volumePreference = (SeekBarDialogPreference)findPreference(key);
		// Called with the restore flag true and DEFAULT_VOLUME as the fallback, so the summary
		// below reads the restored progress.
		volumePreference.onSetInitialValue(true, VoiceFeedbackSettingsViewModel.DEFAULT_VOLUME);
		volumePreference.setSummary(String.valueOf(volumePreference.getProgress()) + "%");
		volumePreference.setOnPreferenceChangeListener(seekBarListener);
	}

    /**
     * Returns the long language name, with the update-available text in brackets when an update
     * exists.
     */
    String getLanguageLabel(VoiceFeedbackLanguageInfo languageInfo) {
        String label = languageInfo.getLanguageLongFormat(this);

        if (languageInfo.isUpdateAvailable()) {
            label += String.format(" (%s)", getString(R.string.update_available));
        }

        return label;
    }
}

package com.dradatro.android.timer.viewmodel;

import android.content.Context;

import com.dradatro.android.common.viewmodel.AppSettings;
import com.dradatro.android.common.viewmodel.GeneralSettings;
import com.dradatro.android.common.viewmodel.SettingsViewModel;
import com.dradatro.android.common.viewmodel.ViewModel;

/**
 * 
 * Core model of the timer
 *
 */
public class TimerViewModel  {

    private Context ctx;
    private VoiceFeedbackSettingsViewModel voiceFeedbackSettingsViewModel;
    private SettingsViewModel settingsViewModel;

    /**
     * Singleton instance
     */
    private static TimerViewModel instance;

    // singleton -> keep a private constructor
    private TimerViewModel(){
        // The settings view models are created once, so every caller of getInstance() shares the
        // same objects.
        voiceFeedbackSettingsViewModel = new VoiceFeedbackSettingsViewModel();

        settingsViewModel = ViewModel.getInstance().getSettingsViewModel();
        settingsViewModel.setGeneralSettings(new GeneralSettings());
        settingsViewModel.setAppSettings(new AppSettings());
    }

    /**
     * Get an instance of the TimerViewModel class
     * 
     * @return the single instance of TimerViewModel
     */
    public static TimerViewModel getInstance() {
    	// Created on the first call; every later call returns that same object.
    	if(instance == null){
    	    instance = new TimerViewModel();
    	}

    	return instance;
    }


    /**
     * The context stays null until this is called. VoiceFeedbackSettingsViewModel hands it to the
     * language repository on every lookup.
     */
    public void setApplicationContext(Context ctx){
        this.ctx = ctx;
    }

    /**
     * Return the application context 
     * @return the application context set before, or null
     */
    public Context getApplicationContext(){
        return ctx;
    }

    public VoiceFeedbackSettingsViewModel getVoiceFeedbackSettingsViewModel() {
        return voiceFeedbackSettingsViewModel;
    }

    public SettingsViewModel getSettingsViewModel() {
        return settingsViewModel;
    }
}

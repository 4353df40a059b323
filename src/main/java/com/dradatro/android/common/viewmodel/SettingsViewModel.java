/*
 * Holds three groups of settings: the general and app groups can be replaced through setters,
 * while the User instance stays fixed for the model's lifetime.
 */
package com.dradatro.android.common.viewmodel;

/** The app's settings: general, app and the user's. */
public class SettingsViewModel
{
    private GeneralSettings generalSettings = new GeneralSettings();
    private AppSettings appSettings = new AppSettings();
    /**
     * Final, so its PreferenceValues register with SettingsManager only once and references
     * already handed out stay current.
     */
    private final User userSettings = new User();

    public GeneralSettings getGeneralSettings()
    {
        return generalSettings;
    }

    public void setGeneralSettings(GeneralSettings generalSettings)
    {
        this.generalSettings = generalSettings;
    }

    public AppSettings getAppSettings()
    {
        return appSettings;
    }

    public void setAppSettings(AppSettings appSettings)
    {
        this.appSettings = appSettings;
    }

    public User getUserSettings()
    {
        return userSettings;
    }
}

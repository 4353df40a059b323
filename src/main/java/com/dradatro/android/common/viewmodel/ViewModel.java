/*
 * Lazily creates one shared instance that holds the settings model and hands out the registration,
 * Facebook friends and login models. The last two exist only after their create methods have run.
 */
package com.dradatro.android.common.viewmodel;

import android.content.Context;

import com.dradatro.android.common.util.settings.AppSettings;

/** The library's view models, one per process. */
public class ViewModel
{
    private static ViewModel instance;
    private final SettingsViewModel settingsViewModel = new SettingsViewModel();

    public static synchronized ViewModel getInstance()
    {
        if (instance == null)
        {
            // The synchronized getter keeps two threads from creating two instances.
            instance = new ViewModel();
        }
        return instance;
    }

    public Context getApplicationContext()
    {
        return AppSettings.getContext();
    }

    public SettingsViewModel getSettingsViewModel()
    {
        return settingsViewModel;
    }

    private RegistrationViewModel registrationViewModel;
    private FacebookFriendsViewModel facebookFriendsViewModel;

    /** Kept until the process ends, so the steps share what was entered. */
    public synchronized RegistrationViewModel getRegistrationViewModel()
    {
        if (registrationViewModel == null)
        {
            // Built on first use with AppSettings' context, which goes on to the third
            // registration step.
            registrationViewModel = new RegistrationViewModel(getApplicationContext());
        }
        return registrationViewModel;
    }

    public void setFirstName(String firstName)
    {
        settingsViewModel.getUserSettings().firstName.set(firstName);
    }

    public void setLastName(String lastName)
    {
        settingsViewModel.getUserSettings().lastName.set(lastName);
    }

    public void createFacebookFriendsViewModel(android.app.Activity activity)
    {
        // Replaces any earlier instance, so the adapter and the invite command are bound to the
        // latest activity.
        facebookFriendsViewModel = new FacebookFriendsViewModel(activity);
    }

    public FacebookFriendsViewModel getFacebookFriendsViewModel()
    {
        return facebookFriendsViewModel;
    }

    private LoginViewModel loginViewModel;

    public void createLoginViewModel()
    {
        loginViewModel = new LoginViewModel();
    }

    /**
     * Returns null until createLoginViewModel has run.
     */
    public LoginViewModel getLoginViewModel()
    {
        return loginViewModel;
    }
}

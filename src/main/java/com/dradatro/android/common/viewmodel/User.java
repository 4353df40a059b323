/*
 * Holds the user's profile as PreferenceValues that register with SettingsManager when the User is
 * built, so the values persist in shared preferences and follow updates made to their keys.
 * isUserLoggedIn and isFacebookLogin derive login state from id and loginType.
 */
package com.dradatro.android.common.viewmodel;

import com.dradatro.android.common.util.settings.PreferenceValue;

import java.util.Calendar;

/** The signed-in user, each value stored under the key next to it. unit: 0 = metric. */
public class User
{
    public PreferenceValue<Long> id = new PreferenceValue<Long>(Long.class, "UserId", -1L);
    public PreferenceValue<String> email = new PreferenceValue<String>(String.class, "UserEmail", "");
    public PreferenceValue<String> password = new PreferenceValue<String>(String.class, "UserPassword", "");
    /** 0 = none, 1 = e-mail, 2 = Facebook. */
    public PreferenceValue<Integer> loginType = new PreferenceValue<Integer>(Integer.class, "UserLoginType", 0);
    public PreferenceValue<String> fbAccessToken = new PreferenceValue<String>(String.class, "UserFbAccessToken", "");
    public PreferenceValue<Long> fbAccessTokenExpirationTime = new PreferenceValue<Long>(Long.class, "UserFbAccessTokenExpirationTime", 0L);
    public PreferenceValue<Long> fbAccessTokenRenewalTime = new PreferenceValue<Long>(Long.class, "UserFbAccessTokenRenewalTime", 0L);
    public PreferenceValue<Boolean> isMyFitnessPalConnected = new PreferenceValue<Boolean>(Boolean.class, "UserMyFitnessPalConnected", false);
    public PreferenceValue<String> firstName = new PreferenceValue<String>(String.class, "UserFirstName", "");
    public PreferenceValue<String> lastName = new PreferenceValue<String>(String.class, "UserLastName", "");
    public PreferenceValue<String> gender = new PreferenceValue<String>(String.class, "UserGender", "");
    /**
     * No default, so get() returns null when nothing is stored; a set value is kept as epoch
     * milliseconds.
     */
    public PreferenceValue<Calendar> birthday = new PreferenceValue<Calendar>(Calendar.class, "UserBirthday", null);
    public PreferenceValue<String> countryCode = new PreferenceValue<String>(String.class, "UserCountryCode", "");
    public PreferenceValue<Float> height = new PreferenceValue<Float>(Float.class, "UserHeight", 1.8f);
    public PreferenceValue<Float> weight = new PreferenceValue<Float>(Float.class, "UserWeight", 75f);
    /**
     * Written as int and read back as a byte through fromStored.
     */
    public PreferenceValue<Byte> unit = new PreferenceValue<Byte>(Byte.class, "UserUnit", (byte) 0);
    public PreferenceValue<String> avatarUrl = new PreferenceValue<String>(String.class, "UserAvatarUrl", "");

    /** Marks every value as being on the server. */
    public void setClean()
    {
        // The field list is written out, so a new PreferenceValue field must be added here to be
        // included.
        for (PreferenceValue<?> value : new PreferenceValue<?>[] { id, email, password, loginType, fbAccessToken, fbAccessTokenExpirationTime,
                fbAccessTokenRenewalTime, isMyFitnessPalConnected, firstName, lastName, gender, birthday, countryCode, height, weight, unit, avatarUrl })
        {
            value.setClean();
        }
    }

    public boolean isUserLoggedIn()
    {
        // The defaults, id -1 and loginType 0, give false, while id 42 with loginType 1 gives
        // true; the null check keeps unboxing from throwing.
        return id.get() != null && id.get() > 0 && loginType.get() != 0;
    }

    public boolean isFacebookLogin()
    {
        // Unboxes the Integer, so values are compared rather than references.
        return loginType.get() == 2;
    }
}

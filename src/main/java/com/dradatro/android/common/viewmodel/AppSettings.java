/*
 * Declares the app-level persisted settings as PreferenceValue fields. Each field pairs a value
 * type, one of the public key constants and a default value. The constants are public so other
 * code can address the same entries, and the string a constant holds, not the field name, is what
 * the field is stored under. Alongside the preferences, the class lazily holds one in-memory
 * WeatherCache.
 */
package com.dradatro.android.common.viewmodel;

import com.dradatro.android.common.util.settings.PreferenceValue;

public class AppSettings
{
    /**
     * Changing one of these strings points its field at a different stored entry, so values saved
     * under the old string are no longer reached through it.
     */
    public static final String NUMBER_APPLICATION_LAUNCH = "nAppLaunch";
    public static final String KEY_AD_REQUEST_INTERVAL = "AdRequestInterval";
    public static final String KEY_TERMS_AND_CONDITIONS_PAGE_DISPLAYED = "TermsAndConditionsPageDisplayed";
    public static final String KEY_APP_START_COUNT = "appStartCount";
    public static final String KEY_VOICE_FEEDBACK_INITIAL_DOWNLOAD = "VoiceFeedbackInitialDownload";
    public static final String KEY_VOICE_FEEDBACK_UPDATE_AVAILABLE = "VoiceFeedbackUpdateAvailable";
    public static final String KEY_INITIAL_ONLINE_HISTORY_SYNC = "InitialOnlineHistorySync";
    public static final String KEY_ALLOW_APP_RATING = "AllowAppRating";
    public static final String KEY_INSTALLED_VERSION = "LastInstalledVersion";
    public static final String KEY_WEATHER_CACHE_TIMEOUT = "weatherCacheTimeOut";
    public static final String KEY_ENABLE_CROSS_PROMO_SCREEN = "enableCrossPromoScreen";
    public static final String KEY_UPSELLING_AD_FREQUENCY_SESSION_COMPLETED = "upsellingAdFrequencySessionCompleted";

    /**
     * Number of App Launches.
     */
    public PreferenceValue<Integer> numberOfAppLaunches = new PreferenceValue<Integer>(Integer.class, NUMBER_APPLICATION_LAUNCH, 0);

    /**
     * The request interval of the mobile advertisement.
     */
    public PreferenceValue<Integer> adRequestInterval = new PreferenceValue<Integer>(Integer.class, KEY_AD_REQUEST_INTERVAL, 60);

    /**
     * True if the user already accepted the terms and conditions.
     */
    public PreferenceValue<Boolean> termsAndConditionsAccepted = new PreferenceValue<Boolean>(Boolean.class, KEY_TERMS_AND_CONDITIONS_PAGE_DISPLAYED, false);

    /**
     * Number of App Starts.
     */
    public PreferenceValue<Integer> appStartCount = new PreferenceValue<Integer>(Integer.class, KEY_APP_START_COUNT, 0);

    /**
     * Indicates if the user downloaded the voice feedback initially.
     */
    public PreferenceValue<Boolean> voiceFeedbackInitialDownload = new PreferenceValue<Boolean>(Boolean.class, KEY_VOICE_FEEDBACK_INITIAL_DOWNLOAD, false);

    /**
     * Indicates if an update for the voice feedback is available.
     */
    public PreferenceValue<Boolean> voiceFeedbackUpdateAvailable = new PreferenceValue<Boolean>(Boolean.class, KEY_VOICE_FEEDBACK_UPDATE_AVAILABLE, false);

    /**
     * Defaults to false, like the voice feedback flags above.
     */
    public PreferenceValue<Boolean> initialOnlineHistorySync = new PreferenceValue<Boolean>(Boolean.class, KEY_INITIAL_ONLINE_HISTORY_SYNC, false);

    /**
     * Defaults to true; of the boolean flags here, only this one and enableCrossPromoScreen start
     * true.
     */
    public PreferenceValue<Boolean> allowAppRating = new PreferenceValue<Boolean>(Boolean.class, KEY_ALLOW_APP_RATING, true);

    /**
     * Stored under the key string LastInstalledVersion rather than a name matching the field, with
     * 0 as the default.
     */
    public PreferenceValue<Integer> installedVersion = new PreferenceValue<Integer>(Integer.class, KEY_INSTALLED_VERSION, 0);

    /**
     * Integer under the weatherCacheTimeOut key with a default of 3600; getWeatherCache below does
     * not consult it.
     */
    public PreferenceValue<Integer> weatherTimeOut = new PreferenceValue<Integer>(Integer.class, KEY_WEATHER_CACHE_TIMEOUT, 3600);

    public PreferenceValue<Boolean> enableCrossPromoScreen = new PreferenceValue<Boolean>(Boolean.class, KEY_ENABLE_CROSS_PROMO_SCREEN, true);

    public PreferenceValue<Integer> upsellingAdFrequencySessionCompleted = new PreferenceValue<Integer>(Integer.class, KEY_UPSELLING_AD_FREQUENCY_SESSION_COMPLETED, 0);

    /**
     * Not a preference: it lives only in memory on this object, so each AppSettings instance has
     * its own cache.
     */
    private WeatherCache weatherCache;

    /**
     * Creates the cache on the first call and returns that same instance on every later call.
     */
    public WeatherCache getWeatherCache()
    {
        if (weatherCache == null)
        {
            weatherCache = new WeatherCache();
        }

        return weatherCache;
    }
}

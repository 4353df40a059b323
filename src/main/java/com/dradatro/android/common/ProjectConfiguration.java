/*
 * Declares what a per-build configuration supplies: server and asset addresses, keys, flags for
 * build variants, user and tracking state, and UI hooks. ApplicationStatus.init creates the
 * implementation from the class name in the PROJECT_CONFIGURATION_CLASS meta-data using
 * newInstance, so an implementation needs an accessible no-argument constructor. It then calls
 * initialize(Context) before reading getServerUrl and getAppKey to configure WebService and build
 * the terms URL.
 */
package com.dradatro.android.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;

import at.dradatro.server.comm.resources.data.entries.EntryResult;
import com.dradatro.android.webservice.CookieStore;
import com.dradatro.android.common.cache.SportTypeItem;
import com.dradatro.android.common.notification.NotificationHelper;
import com.dradatro.android.common.util.tracking.registration.RegistrationTracker;
import com.dradatro.android.common.util.units.UnitHelper;
import com.dradatro.android.common.viewmodel.User;
import com.dradatro.android.common.viewmodel.WhatsNewViewModel;

import java.util.List;
import java.util.Vector;

public interface ProjectConfiguration
{
    /**
     * ApplicationStatus uses this as the WebService base and appends "/in-app/android/..." to it
     * for the terms URL, so a trailing slash here would produce a double slash.
     */
    public String getServerUrl();

    /** Base URL of the voice asset server, which serves voices/<platform>/<locale>/<locale><version>.zip. */
    public String getVoiceServerUrl();

    /**
     * ApplicationStatus.getMarketName does not call this method; it returns the APP_MARKET
     * meta-data value instead.
     */
    public String getMarketName();

    /**
     * Passed to WebService.configure together with the APP_SECRET meta-data value.
     */
    public String getAppKey();

    public String getApiKey();

    public CookieStore getCookieStore();

    /**
     * ApplicationStatus uses the returned string as the log tag for its screen on and off
     * messages.
     */
    public String getFlavor();

    public String getUserAgent(Context context);

    /**
     * Called once by ApplicationStatus.init right after construction, with the same Context given
     * to init.
     */
    public void initialize(Context context);

    public void setTrackingEnabled(Boolean isTrackingEnabled);

    public void openScreen(Context context, boolean animation, Class<?> classToOpen);

    public int getVersionCode();

    public boolean isFreeVersion();

    public boolean isLiteVersion();

    public boolean isPremium();

    public boolean isTablet();

    public UnitHelper getUnitHelper();

    public List<SportTypeItem> getAvailableSportTypes(Context context);

    public void initAnalytics(Context context);

    public NotificationHelper getNotificationHelper();

    public void showMessage(Context context, String message);

    public String getFacebookAppId();

    public String getTrackingId();

    public boolean hasAcceptedTerms();

    public void setSportTypes(Context context, List<SportTypeItem> sportTypes);

    public boolean isDebugBuild();

    public Class<?> getMainActivityClass();

    public void onActivityResumed(Activity activity);

    public Typeface getTypeface();

    public void setDebugMode(boolean enabled);

    public void migrateData(Context context);

    public String getConfigValue(String key);

    public String getCountryCode();

    public boolean isDebugLoggingEnabled();

    public void setServerConfig(EntryResult result);

    public void initActivity(Activity activity);

    public User getCurrentUser();

    public Vector<WhatsNewViewModel> getWhatsNewViewModels(Context context);

    public boolean isGooglePlayBuild();

    public String getPrivacyPolicyUrl();

    public void setLastSyncTime(long time);

    public void setTermsAccepted(boolean accepted);

    /** -1 turns on the registration tracking steps. */
    public int getLoginType();

    public RegistrationTracker getRegistrationTracker();

    public boolean isActivityTrackingEnabled();

    public boolean isNotificationEnabled();

    public void updateNotification(Context context, boolean enabled, Class<?> activityClass);

    public void handleBackPress(Context context);

    public String getProAppSource();

    public String getProAppStoreLink();

    public boolean isDynamicAppStoreLinkEnabled();

    public boolean isUtmTrackingEnabled();

    public void saveUserData(Context context);

    public void checkDatabase(Activity activity);

    public void setUserId(int userId);

    /** -1 asks for a Facebook token refresh through getTokenRefreshHandler() after login. */
    public int getFbTokenState();

    public Object getTokenRefreshHandler();

    public boolean isCompuwareEnabled();

    public boolean isCompuwareLogOnly();

    public boolean isPrimaryFacebookApp();

    /** -1 makes the settings initialize getVoiceFeedbackEngine() on a language change. */
    public int getVoiceFeedbackEngineState();

    public Object getVoiceFeedbackEngine();

    public String getBillingKey();
}

/*
 * Supplies the timer flavor's answers to the ProjectConfiguration interface that shared code
 * queries. Most values are fixed, but a few read state. The context kept by initialize picks the
 * phone or tablet main screen, and ApplicationStatus's market name drives the build checks. A
 * system property gives the server URL, and user, terms and tracking values go through the
 * ViewModel settings or a field. checkDatabase moves the user on, opening either the what's-new
 * screens or the main activity and then finishing the calling activity.
 */
package com.dradatro.android.timer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;

import at.dradatro.server.comm.resources.data.entries.EntryResult;
import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.ProjectConfiguration;
import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.cache.SportTypeItem;
import com.dradatro.android.common.notification.NotificationHelper;
import com.dradatro.android.common.util.WhatsNewHelper;
import com.dradatro.android.common.util.tracking.registration.RegistrationTracker;
import com.dradatro.android.common.util.units.UnitHelper;
import com.dradatro.android.common.viewmodel.User;
import com.dradatro.android.common.viewmodel.ViewModel;
import com.dradatro.android.common.viewmodel.WhatsNewViewModel;
import com.dradatro.android.timer.activities.MainPhoneActivity;
import com.dradatro.android.timer.activities.MainTabletActivity;
import com.dradatro.android.timer.support.TimerUtils;
import com.dradatro.android.webservice.CookieStore;

import java.util.List;
import java.util.Vector;

public class TimerConfiguration implements ProjectConfiguration {

	/** System property with the server's base URL (the tests and the start runner set it). */
	public static final String SERVER_URL_PROPERTY = "dradatro.server.url";

	/**
	 * Set by initialize and read by getMainActivityClass, so initialize must run first.
	 */
	private Context context;
	/**
	 * False until setTrackingEnabled is called; isActivityTrackingEnabled returns it.
	 */
	private boolean trackingEnabled;

	@Override
	public void setLastSyncTime(long timeInMillis) {
		
	}

	@Override
	public void initialize(Context context) {
		// Keeps the application context when one is available, so the stored context outlives any
		// activity passed in; otherwise the given context is used as is.
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
	}

	@Override
	public void initActivity(Activity activity) {
		
	}

	@Override
	public void onActivityResumed(Activity activity) {
		
	}

	@Override
	public void openScreen(Context context, boolean fromLeft, Class<?> screen) {
		
	}

	@Override
	public void showMessage(Context context, String message) {
		
	}

	@Override
	public CookieStore getCookieStore() {
		return null;
	}

	@Override
	public Vector<WhatsNewViewModel> getWhatsNewViewModels(Context context) {
		// Builds a new Vector with two entries on every call, each from a title and a description
		// string resource, an icon and a flag.
		Vector<WhatsNewViewModel> items = new Vector<WhatsNewViewModel>();
		items.add(new WhatsNewViewModel(context.getString(StringResourceIds.whats_new_1_title),
				context.getString(StringResourceIds.whats_new_1_desc), R.drawable.ic_notification, false));
		items.add(new WhatsNewViewModel(context.getString(StringResourceIds.whats_new_2_title),
				context.getString(StringResourceIds.whats_new_2_desc), R.drawable.ic_action_play, true));
		return items;
	}
	
	@Override
	public Class<?> getMainActivityClass() {		
		// Chosen on each call from the stored context, not from isTablet(), which returns false.
		return TimerUtils.isTablet(context) ? MainTabletActivity.class : MainPhoneActivity.class;
	}
	
	@Override
	public int getVersionCode() {
		return 0;
	}
	
	@Override
	public String getConfigValue(String key) {		
		return "_v0";
	}
	
	@Override
	public String getServerUrl() {
		// System.getProperty returns null when the property is not set, so callers then get null.
		return System.getProperty(SERVER_URL_PROPERTY);
	}

	@Override
	public String getVoiceServerUrl() {
		// The one server stand-in also serves the voice zips.
		return getServerUrl();
	}

	@Override
	public String getTrackingId()
	{
		return "YOUR_BASE64_PUBLIC_KEY";
	}

	@Override
	public String getFacebookAppId() {
		return null;
	}	
	
	@Override
	public String getApiKey() {
		return null;
	}

	@Override
	public String getFlavor() {
		return "timer";
	}

	@Override
	public boolean isTablet() {
		
		return false;
	}
	
	@Override
	public boolean isPremium() {
		
		return false;
	}

	@Override
	public boolean isLiteVersion() {
	    return true;
	}

        @Override
        public boolean isFreeVersion() {
		
		return false;
	}

	@Override
	public Typeface getTypeface() {
		return null;
	}

	@Override
	public String getMarketName() {
		return "market://details?id=com.dradatro.android.timer";
	}

	@Override
	public String getAppKey()
	{
		return ApplicationStatus.getInstance().getFlurryApiKey();
	}

	@Override
	public void initAnalytics(Context context) {
	}

	@Override
	public boolean isDebugLoggingEnabled() {
		// True when the market name matches any of the three store names, ignoring case; any other
		// name gives false, and so does null, since equalsIgnoreCase(null) is false.
		return GoogleStore.name.equalsIgnoreCase(ApplicationStatus.getInstance().getMarketName())
				|| AmazonStore.name.equalsIgnoreCase(ApplicationStatus.getInstance().getMarketName())
				|| SamsungStore.name.equalsIgnoreCase(ApplicationStatus.getInstance().getMarketName());
	}

	@Override
	public boolean isDebugBuild() {		
		return false;
	}

	@Override
	public void migrateData(Context context) {
		
	}

        @Override
        public void setServerConfig(EntryResult sConf)
        {
        }

	@Override
	public String getCountryCode()
	{
	    return "timer";
	}

	@Override
	public UnitHelper getUnitHelper()
	{
		return null;
	}

	@Override
	public String getPrivacyPolicyUrl() {
		return "timer";
	}

	@Override
	public boolean isGooglePlayBuild()
	{
	    // Same comparison as isDebugLoggingEnabled but over only two store names, so
	    // SamsungStore's name gives false here.
	    return GoogleStore.name.equalsIgnoreCase(ApplicationStatus.getInstance().getMarketName())
		    || AmazonStore.name.equalsIgnoreCase(ApplicationStatus.getInstance().getMarketName());
	}
            
        @Override
        public void setDebugMode(boolean set) {
        }
        
	@Override
	public NotificationHelper getNotificationHelper() {
		return null;
	}

	@Override
	public boolean isNotificationEnabled() {
		return false;
	}

	@Override
	public String getUserAgent(Context context) {
		return context.getString(R.string.app_name);
	}
	
	@Override
	public User getCurrentUser() {
		return ViewModel.getInstance().getSettingsViewModel().getUserSettings();
	}

	@Override
	public void setSportTypes(Context c, List<SportTypeItem> sportTypes) {
		
	}

	@Override
	public List<SportTypeItem> getAvailableSportTypes(Context c) {
		return null;
	}

    @Override
    public void setTrackingEnabled(Boolean enabled)
    {
	// Boolean.TRUE.equals maps null to false instead of throwing on unboxing.
	trackingEnabled = Boolean.TRUE.equals(enabled);
    }

	@Override
	public boolean isActivityTrackingEnabled() {
		return trackingEnabled;
	}

	@Override
	public boolean hasAcceptedTerms() {
		// Reads the same termsAndConditionsAccepted setting that setTermsAccepted writes, so the
		// two stay in step.
		return ViewModel.getInstance().getSettingsViewModel().getAppSettings().termsAndConditionsAccepted.get();
	}

	@Override
	public void setTermsAccepted(boolean accepted) {
		ViewModel.getInstance().getSettingsViewModel().getAppSettings().termsAndConditionsAccepted.set(accepted);
	}

	@Override
	public int getLoginType() {
		return 0;
	}

	@Override
	public RegistrationTracker getRegistrationTracker() {
		return null;
	}

	@Override
	public void updateNotification(Context context, boolean enabled, Class<?> activityClass) {
	}

	@Override
	public void handleBackPress(Context context) {
	}

	@Override
	public String getProAppSource() {
		// Reuses the flavor string, so it returns timer.
		return getFlavor();
	}

	@Override
	public String getProAppStoreLink() {
		// Appends .pro to the market link from getMarketName, so it points at the package id with
		// that suffix.
		return getMarketName() + ".pro";
	}

	@Override
	public boolean isDynamicAppStoreLinkEnabled() {
		return true;
	}

	@Override
	public boolean isUtmTrackingEnabled() {
		return true;
	}

	@Override
	public void saveUserData(Context context) {
	}

	@Override
	public void checkDatabase(Activity activity) {
		// The timer keeps no per-user data: a new user goes on as after a login.
		if (WhatsNewHelper.hasNewVersion(activity)) {
			// With a new version, WhatsNewHelper gets the what's-new list and the main activity
			// class.
			WhatsNewHelper.showWhatsNew(activity, getWhatsNewViewModels(activity), getMainActivityClass(), true);
		} else {
			// Otherwise the main activity opens directly; FLAG_ACTIVITY_CLEAR_TOP clears the
			// activities above an existing instance on the back stack.
			activity.startActivity(new Intent(activity, getMainActivityClass()).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
		}
		// Runs on both branches: the caller reports RESULT_OK and closes, so it is not left on the
		// back stack.
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}

	@Override
	public void setUserId(int userId) {
		// The int is widened to long for the user's id property.
		getCurrentUser().id.set((long) userId);
	}

	@Override
	public int getFbTokenState() {
		return 0;
	}

	@Override
	public Object getTokenRefreshHandler() {
		return null;
	}

	@Override
	public boolean isCompuwareEnabled() {
		return false;
	}

	@Override
	public boolean isCompuwareLogOnly() {
		return true;
	}

	@Override
	public boolean isPrimaryFacebookApp() {
		return true;
	}

	@Override
	public int getVoiceFeedbackEngineState() {
		return 0;
	}

	@Override
	public Object getVoiceFeedbackEngine() {
		return null;
	}

	@Override
	public String getBillingKey() {
		// The placeholder, not a key: the store stand-in answers unpaid.
		return getTrackingId();
	}
}

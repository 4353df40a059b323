/*
 * Keeps app-wide settings in one shared instance that also listens for screen on and off
 * broadcasts. init(Context) must run first: it registers the receiver, reads keys and the version
 * from the manifest, instantiates the ProjectConfiguration class named in meta-data, configures
 * WebService with it and derives the terms URL. Until init succeeds, the getters return their
 * starting values: empty strings for the keys and secret, and null for the configuration, market
 * name and terms URL.
 */
package com.dradatro.android.common;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;

import com.dradatro.android.common.cache.RankedString;
import com.dradatro.android.common.util.log.Logger;
import com.dradatro.android.webservice.WebService;

public class ApplicationStatus extends BroadcastReceiver
{
    protected Context context = null;
    /**
     * Protected so a subclass can place its own instance here before getInstance is first called;
     * getInstance then returns it instead of creating a base ApplicationStatus.
     */
    protected static ApplicationStatus instance = null;
    private final RankedString versionInfo = new RankedString();
    private ActivityManager activityManager;
    private String appSecret = "";
    private String flurryApiKey = "";
    private String googleAnalyticsId = "";
    private boolean screenOn = true;
    private ProjectConfiguration projectConfiguration;
    private String termsUrl;
    protected String marketName;

    /**
     * T is inferred at the call site and not checked here, so asking for the wrong implementation
     * throws ClassCastException where the result is assigned; before a successful init this
     * returns null.
     */
    @SuppressWarnings("unchecked")
    public <T extends ProjectConfiguration> T getProjectConfiguration()
    {
        return (T)projectConfiguration;
    }

    protected ApplicationStatus()
    {
    }

    public static ApplicationStatus getInstance()
    {
        if (instance == null)
        {
            instance = new ApplicationStatus();
        }
        return instance;
    }

    public void init(Context context)
    {
        this.context = context;
        this.activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);

        IntentFilter screenFilter = new IntentFilter(Intent.ACTION_SCREEN_ON);
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF);
        // Registers this object for ACTION_SCREEN_ON and ACTION_SCREEN_OFF, which drive screenOn
        // through onReceive.
        context.registerReceiver(this, screenFilter);

        try
        {
            ApplicationInfo appInfo = context.getPackageManager().getPackageInfo(context.getApplicationInfo().packageName, PackageManager.GET_META_DATA).applicationInfo;
            // If the manifest has no meta-data bundle, getString throws NullPointerException and
            // the catch below sets an empty string; a bundle without this key instead yields null.
            this.flurryApiKey = appInfo.metaData.getString("FLURRY_API_KEY");
        }
        catch (NameNotFoundException e)
        {
            this.flurryApiKey = "";
        }
        catch (Exception et)
        {
            this.flurryApiKey = "";
        }

        try
        {
            ApplicationInfo appInfo = context.getPackageManager().getPackageInfo(context.getApplicationInfo().packageName, PackageManager.GET_META_DATA).applicationInfo;
            this.googleAnalyticsId = appInfo.metaData.getString("GOOGLE_ANALYTICS_ID");
        }
        catch (NameNotFoundException e)
        {
            this.googleAnalyticsId = "";
        }
        catch (Exception et)
        {
            this.googleAnalyticsId = "";
        }

        // load package info & meta data from the manifest
        try
        {
            String packageName = context.getApplicationInfo().packageName;
            // One try block covers the version, the secret, the market name and the configuration,
            // so the first exception skips every later step and leaves those fields and WebService
            // unconfigured.
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
            this.versionInfo.label = info.versionName;
            this.versionInfo.rank = info.versionCode;

            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            Bundle bundle = appInfo.metaData;
            this.appSecret = bundle.getString("APP_SECRET");
            this.marketName = bundle.getString("APP_MARKET");

            String projectConfigClassName = bundle.getString("PROJECT_CONFIGURATION_CLASS");
            // A missing PROJECT_CONFIGURATION_CLASS gives a null name and Class.forName throws
            // NullPointerException, while an unknown name throws ClassNotFoundException; both
            // reach the last catch and are only logged.
            Class<?> projectConfigClass = Class.forName(projectConfigClassName);

            // newInstance needs an accessible no-argument constructor; without one,
            // IllegalAccessException or InstantiationException is logged.
            this.projectConfiguration = (ProjectConfiguration)projectConfigClass.newInstance();
            // initialize runs before getServerUrl and getAppKey are read, so the configuration can
            // prepare those values first.
            this.projectConfiguration.initialize(context);
            WebService.configure(this.projectConfiguration.getServerUrl(), this.projectConfiguration.getAppKey(), this.appSecret);

            // For package a.b.c this gives <server URL>/in-app/android/a_b_c/terms: the package
            // name with dots turned into underscores takes the place of {app_key}.
            this.termsUrl = (this.projectConfiguration.getServerUrl() + "/in-app/android/{app_key}/terms").replace("{app_key}", packageName.replace(".", "_"));
        }
        catch (IllegalAccessException e)
        {
            Logger.error("ApplicationStatus", "loadProjectConfiguration, IllegalAccessException", e);
        }
        catch (InstantiationException e)
        {
            Logger.error("ApplicationStatus", "loadProjectConfiguration, InstantiationException", e);
        }
        catch (NameNotFoundException e)
        {
            Logger.error("ApplicationStatus", "loadProjectConfiguration, NameNotFoundException", e);
        }
        catch (Exception e)
        {
            Logger.error("ApplicationStatus", "loadProjectConfiguration, Exception", e);

        }

    }

    public String getFlurryApiKey()
    {
        return this.flurryApiKey;
    }

    public String getAppSecret()
    {
        return this.appSecret;
    }

    public String getGoogleAnalyticsId()
    {
        return this.googleAnalyticsId;
    }

    public RankedString getVersionInfo()
    {
        return this.versionInfo;
    }

    public String getTermsUrl()
    {
        return this.termsUrl;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {

        // Logging here reads getFlavor() from the configuration, so these branches rely on init
        // having loaded it; any other action leaves screenOn unchanged.
        if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF))
        {
            Logger.debug(this.getProjectConfiguration().getFlavor(), "screen is off");
            this.screenOn = false;
        }
        else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON))
        {
            Logger.debug(this.getProjectConfiguration().getFlavor(), "screen is on");
            this.screenOn = true;
        }
    }

    public UserLogoutListener getUserLogoutListener()
    {
        // Each call builds a new listener; none is cached.
        return new UserLogoutListener();
    }

    public String getMarketName()
    {
        return this.marketName;
    }
}

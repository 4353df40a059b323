/*
 * Runs a fallback chain of ad sources. start picks the list for the device country, and loadNext
 * walks that list using the index current. Each AdBase calls back onAdShown or onAdFailed, and
 * these act only for the ad at that index while a run is going. The running and shown flags decide
 * whether start may begin anew, and the AdListener hears one success or one final failure per run.
 */
package com.dradatro.android.ads;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Shows the ads of {@link #getAdProviders} in the container one after the other: the first one
 * that loads stays, each failure hides the container and tries the next. The list under the
 * device's country code is used, else the one under "*". A stop before an ad showed makes the next
 * start begin again.
 */
public abstract class AdsProvider
{
    private final ViewGroup adContainer;
    private final Activity activity;
    private List<AdBase> ads;
    private int current;
    private boolean running;
    private boolean shown;
    private AdListener listener;

    public AdsProvider(ViewGroup view, Activity activity)
    {
        this.adContainer = view;
        this.activity = activity;
    }

    public abstract Map<String, List<AdBase>> getAdProviders(Context context);

    /**
     * The site token the ad network reads from the manifest meta-data, or null.
     */
    protected String getSiteId(Context context)
    {
        try
        {
            Bundle data = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return data == null ? null : data.getString("madvertise_site_token");
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return null;
        }
    }

    public void setAdListener(AdListener listener)
    {
        this.listener = listener;
    }

    /**
     * Returns at once while a run is going or after an ad has been shown, so a shown ad is never
     * replaced by a later start.
     */
    public void start()
    {
        if (running || shown)
        {
            return;
        }
        Map<String, List<AdBase>> providers = getAdProviders(activity);
        ads = providers.get(Locale.getDefault().getCountry());
        if (ads == null)
        {
            ads = providers.get("*");
        }
        running = true;
        // Starts at -1 because loadNext increments before reading, so the first ad used is index
        // 0.
        current = -1;
        loadNext();
    }

    public void stop()
    {
        running = false;
        if (ads != null)
        {
            for (AdBase ad : ads)
            {
                ad.release();
            }
        }
    }

    /**
     * When the list is missing or used up, the run ends and the listener gets a single onAdFailed.
     * For example, with three ads the fourth call sees current 3 and stops.
     */
    private void loadNext()
    {
        current++;
        if (ads == null || current >= ads.size())
        {
            running = false;
            if (listener != null)
            {
                listener.onAdFailed();
            }
            return;
        }
        AdBase ad = ads.get(current);
        try
        {
            // An exception during loading counts as that ad's own failure. Because load has
            // already set the provider, onFailed goes through onAdFailed and moves on to the next
            // ad.
            ad.load(this, adContainer);
        }
        catch (RuntimeException e)
        {
            ad.onFailed();
        }
    }

    void onAdShown(AdBase ad)
    {
        // The index check drops late callbacks from ads that already failed or from a run that was
        // stopped.
        if (running && ads.indexOf(ad) == current)
        {
            shown = true;
            adContainer.setVisibility(View.VISIBLE);
            if (listener != null)
            {
                listener.onAdReceived();
            }
        }
    }

    void onAdFailed(AdBase ad)
    {
        if (running && ads.indexOf(ad) == current)
        {
            adContainer.setVisibility(View.GONE);
            ad.release();
            loadNext();
        }
    }
}

/*
 * Base for each ad source that AdsProvider drives. load stores the provider and container before
 * calling the subclass's loadAd, and the subclass later reports through onAdShown or onFailed,
 * which reach the provider only once load has run.
 */
package com.dradatro.android.ads;

import android.view.View;
import android.view.ViewGroup;

/**
 * One ad source. The {@link AdsProvider} hands it the container; the ad reports back through
 * onAdShown or onFailed.
 */
public abstract class AdBase
{
    private final String keywords;
    private AdsProvider provider;
    private ViewGroup adContainer;

    public AdBase(String keywords)
    {
        this.keywords = keywords;
    }

    public abstract void release();

    public abstract int getAdType();

    public abstract boolean isRefreshable();

    protected abstract void loadAd(ViewGroup adContainer);

    /**
     * Provider and container are set before loadAd, so a success or failure reported during loadAd
     * itself already reaches the provider.
     */
    final void load(AdsProvider provider, ViewGroup adContainer)
    {
        this.provider = provider;
        this.adContainer = adContainer;
        loadAd(adContainer);
    }

    public String getClickTarget()
    {
        return keywords;
    }

    public void onAdShown()
    {
        if (provider != null)
        {
            provider.onAdShown(this);
        }
    }

    protected void onFailed()
    {
        if (provider != null)
        {
            provider.onAdFailed(this);
        }
    }

    /**
     * Does nothing before load or for a null view, since there is then no container to remove it
     * from.
     */
    protected void removeAdView(View view)
    {
        if (view != null && adContainer != null)
        {
            adContainer.removeView(view);
        }
    }
}

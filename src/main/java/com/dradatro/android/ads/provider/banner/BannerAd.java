/*
 * Ad source that creates a SASBannerView in the provider's container, hidden at first, and loads
 * it with the click target from AdBase. Its two a callbacks either reveal the view and report
 * success, or remove the view and report failure.
 */
package com.dradatro.android.ads.provider.banner;

import android.view.View;
import android.view.ViewGroup;

import com.dradatro.android.ads.AdBase;
import com.dradatro.android.ads.util.AdClickTracker;
import com.smartadserver.android.library.SASBannerView;
import com.smartadserver.android.library.b.d;

/**
 * Banner of the SmartAdServer network; its view stays hidden until a banner has loaded.
 */
public class BannerAd extends AdBase implements d
{
    SASBannerView bannerView;

    public BannerAd(String publisherId)
    {
        super(publisherId);
    }

    @Override
    public void release()
    {
    }

    @Override
    public int getAdType()
    {
        return 2;
    }

    @Override
    public boolean isRefreshable()
    {
        return true;
    }

    @Override
    protected void loadAd(ViewGroup adContainer)
    {
        bannerView = new SASBannerView(adContainer.getContext());
        AdClickTracker.configureAdView(bannerView, false);
        adContainer.addView(bannerView);
        bannerView.loadAd(getClickTarget(), this);
    }

    @Override
    public void a(String result)
    {
        // Made visible here because configureAdView left the view gone when it was added.
        bannerView.setVisibility(View.VISIBLE);
        onAdShown();
    }

    @Override
    public void a(Exception e)
    {
        removeAdView(bannerView);
        // The field is cleared after removal so the failed view is not referenced again.
        bannerView = null;
        onFailed();
    }
}

/*
 * Supplies the ad sources for the ads framework: one list, stored under the single key "*". It
 * holds a site-id ad, a banner ad, and a promotion ad built from a store link made by AppLinkUtil,
 * in that order. Each call builds fresh ad objects.
 */
package com.dradatro.android.timer.support;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.dradatro.android.ads.AdBase;
import com.dradatro.android.ads.AdsProvider;
import com.dradatro.android.ads.provider.banner.BannerAd;
import com.dradatro.android.common.util.AppLinkUtil;
import com.dradatro.android.ads.provider.madvertise.MadvertiseAd;
import com.dradatro.android.ads.provider.runtasticpro.DradatroProAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TimerAdsProvider extends AdsProvider {

    /**
     * The constructor.
     *
     * @param view     The {@link ViewGroup} to show the ad in.
     * @param activity The {@link android.app.Activity} the ad belongs to.
     */
    public TimerAdsProvider(ViewGroup view, Activity activity) {
        super(view, activity);
    }

    @Override
    public Map<String, List<AdBase>> getAdProviders(Context context) {
        final Map<String, List<AdBase>> ads = new HashMap<String, List<AdBase>>();
        final List<AdBase> defaultAds = new ArrayList<AdBase>();
        // The site id comes from the base class and is passed only to the first ad.
        final String siteId = this.getSiteId(context);

        defaultAds.add(new MadvertiseAd(siteId));
        defaultAds.add(new BannerAd("AD_PUBLISHER_ID_PLACEHOLDER"));

        final String proUrl = AppLinkUtil.generateProAppStoreLink(context, "cross_promo", "ad_image", "dradatro", "pro");
        defaultAds.add(new DradatroProAd(proUrl));

        ads.put("*", defaultAds);
        return ads;
    }
}

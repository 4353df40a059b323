/*
 * Two static helpers: one sets an ad view's visibility, and the other passes a tapped ad's target
 * to DradatroUtils.openUrl.
 */
package com.dradatro.android.ads.util;

import android.content.Context;
import android.view.View;

import com.dradatro.android.common.util.DradatroUtils;

/**
 * Opens the target of a tapped ad and keeps ad views hidden until their ad has loaded.
 */
public class AdClickTracker
{
    public static void configureAdView(View adView, boolean visible)
    {
        // false gives GONE rather than INVISIBLE, so a hidden ad takes no layout space.
        adView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public static void handleClick(Context context, String target)
    {
        DradatroUtils.openUrl(context, target);
    }
}

/*
 * Builds the cross-promotion page's six app slots, two pro and four lite. Each getter returns a
 * title string resource paired with a launcher icon. Each matching click handler builds a store
 * link, opens it and records an analytics event. Every link shares the fixed campaign and an
 * origin chosen once at construction. Pro clicks are tracked with true and lite clicks with false.
 */
package com.dradatro.android.timer.viewmodel;

import android.content.Context;

import com.dradatro.android.common.util.AppLinkUtil;
import com.dradatro.android.common.util.DradatroUtils;
import com.dradatro.android.common.viewmodel.AbstractCrossPromoViewModel;
import com.dradatro.android.common.viewmodel.CrossPromoAppInfo;
import com.dradatro.android.timer.R;
import com.dradatro.android.timer.support.TimerAnalytics;

/**
 * Cross promo viewmodel concrete implementation
 */
public class CrossPromoViewModel extends AbstractCrossPromoViewModel {
    
    /**
     * Stored exactly as passed and used by every click handler, both to build the store link and
     * to open it.
     */
    private Context context;

    /**
     * Origin passed on to the generated app store links
     */
    private String origin = "cross_promo_page";


    /**
     * Campaign label shared by all six links; unlike origin, no constructor argument can override
     * it.
     */
    private String campaign    = "cross_promo";

    /**
     * Constructor
     * 
     * @param context a valid application context
     * @param origin  the origin to use, or null to keep the default one
     */
    public CrossPromoViewModel(Context context, String origin){
        this.context = context;
        // A null origin keeps the field's initial value, so CrossPromoViewModel(ctx, null) tags
        // every link with "cross_promo_page".
        if(origin != null){
            this.origin = origin;
        }
    }
    
    @Override
    public void onPro1Clicked() {
        // The last two arguments name the target app and its edition; the lite handlers below pass
        // "lite" to this same generator.
        String url = AppLinkUtil.generateProAppStoreLink(context, campaign, origin, "dradatro", "pro");
        DradatroUtils.openUrl(context, url);
        // The flag is true for the two pro handlers and false for the four lite ones, so analytics
        // can split clicks by edition.
        TimerAnalytics.trackCpsEvent("dradatro", true);
    }

    @Override
    public void onPro2Clicked() {
        String url = AppLinkUtil.generateProAppStoreLink(context, campaign, origin, "pedometer", "pro");
        DradatroUtils.openUrl(context, url);
        TimerAnalytics.trackCpsEvent("pedometer", true);
    }

    @Override
    public void onLite1Clicked() {
        String url = AppLinkUtil.generateProAppStoreLink(context, campaign, origin, "pushups", "lite");
        DradatroUtils.openUrl(context, url);
        TimerAnalytics.trackCpsEvent("pushups", false);
    }

    @Override
    public void onLite2Clicked() {
        String url = AppLinkUtil.generateProAppStoreLink(context, campaign, origin, "situps", "lite");
        DradatroUtils.openUrl(context, url);
        TimerAnalytics.trackCpsEvent("situps", false);        
    }

    @Override
    public void onLite3Clicked() {
        String url = AppLinkUtil.generateProAppStoreLink(context, campaign, origin, "squats", "lite");
        DradatroUtils.openUrl(context, url);
        TimerAnalytics.trackCpsEvent("squats", false);            
    }


    @Override
    public void onLite4Clicked() {
        String url = AppLinkUtil.generateProAppStoreLink(context, campaign, origin, "pullups", "lite");
        DradatroUtils.openUrl(context, url);
        TimerAnalytics.trackCpsEvent("pullups", false);            
    }

    @Override
    public CrossPromoAppInfo getPro1AppInfo() {
        // The slot number pairs a getter with its click handler: pro1 shows the same app that
        // onPro1Clicked opens, and lite3 shows the app that onLite3Clicked opens.
        return new CrossPromoAppInfo(R.string.dradatro_pro, R.drawable.ic_launcher_dradatro_pro);
    }

    @Override
    public CrossPromoAppInfo getPro2AppInfo() {
        return new CrossPromoAppInfo(R.string.pedometer_pro, R.drawable.ic_launcher_pedometer_pro);
    }

    @Override
    public CrossPromoAppInfo getLite1AppInfo() {
        return new CrossPromoAppInfo(R.string.pushups_lite, R.drawable.ic_launcher_pushups_lite);
    }

    @Override
    public CrossPromoAppInfo getLite2AppInfo() {
        return new CrossPromoAppInfo(R.string.situps_lite, R.drawable.ic_launcher_situps_lite);
    }

    @Override
    public CrossPromoAppInfo getLite3AppInfo() {
        return new CrossPromoAppInfo(R.string.squats_lite, R.drawable.ic_launcher_squats_lite);
    }
    
    @Override
    public CrossPromoAppInfo getLite4AppInfo() {
        return new CrossPromoAppInfo(R.string.pullups_lite, R.drawable.ic_launcher_pullups_lite);
    }
}

/*
 * Base view model for a cross-promotion screen with two premium slots and four free slots. Each
 * slot exposes a description string, an icon resource id and a click command to the binding layer.
 * A subclass supplies each slot's CrossPromoAppInfo through the six getters and handles taps
 * through the six on...Clicked hooks. initialize(Context) must run before the observables hold
 * anything: it asks each getter once, resolves the description through the context's resources,
 * copies the image id, and then sets the two row titles.
 */
package com.dradatro.android.common.viewmodel;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import com.dradatro.android.common.StringResourceIds;

import gueei.binding.Command;
import gueei.binding.observables.IntegerObservable;
import gueei.binding.observables.StringObservable;

public abstract class AbstractCrossPromoViewModel
{
    /**
     * Bound text for each slot; it keeps its initial or earlier value when the slot's getter
     * returns null during initialize.
     */
    public StringObservable descriptionPro1 = new StringObservable();
    public StringObservable descriptionPro2 = new StringObservable();
    public StringObservable descriptionLite1 = new StringObservable();
    public StringObservable descriptionLite2 = new StringObservable();
    public StringObservable descriptionLite3 = new StringObservable();
    public StringObservable descriptionLite4 = new StringObservable();

    /**
     * Icon slots receive imageResource as is, with no lookup, so it must already be an id the
     * bound view can use directly.
     */
    public IntegerObservable iconPro1 = new IntegerObservable();
    public IntegerObservable iconPro2 = new IntegerObservable();
    public IntegerObservable iconLite1 = new IntegerObservable();
    public IntegerObservable iconLite2 = new IntegerObservable();
    public IntegerObservable iconLite3 = new IntegerObservable();
    public IntegerObservable iconLite4 = new IntegerObservable();

    /**
     * Headings for the premium row and the free row; initialize always fills them, whichever slots
     * are set.
     */
    public StringObservable titleRow1 = new StringObservable();
    public StringObservable titleRow2 = new StringObservable();

    public AbstractCrossPromoViewModel()
    {
    }

    /**
     * Each Command ignores the view and args it receives and only calls its abstract hook, so the
     * hook cannot tell which view triggered it.
     */
    public Command pro1 = new Command()
    {
        
        @Override
        public void Invoke(View view, Object... args)
        {
            onPro1Clicked();
        }
    };

    public Command pro2 = new Command()
    {

        @Override
        public void Invoke(View view, Object... args)
        {
            onPro2Clicked();
        }
    };

    public Command lite1 = new Command()
    {

        @Override
        public void Invoke(View view, Object... args)
        {
            onLite1Clicked();
        }
    };

    public Command lite2 = new Command()
    {

        @Override
        public void Invoke(View view, Object... args)
        {
            onLite2Clicked();
        }
    };

    public Command lite3 = new Command()
    {

        @Override
        public void Invoke(View view, Object... args)
        {
            onLite3Clicked();
        }
    };

    public Command lite4 = new Command()
    {

        @Override
        public void Invoke(View view, Object... args)
        {
            onLite4Clicked();
        }
    };

    /**
     * Getters are read in order: pro1, pro2, then lite1 to lite4. A null result skips both the
     * description and the icon for that slot, so a subclass with three free apps can return null
     * from getLite4AppInfo and leave the fourth slot's observables untouched. A non-null info's
     * descriptionResource must be a valid string id, since getString throws
     * Resources.NotFoundException otherwise.
     */
    public void initialize(Context context)
    {
        Resources resources = context.getResources();

        CrossPromoAppInfo pro1AppInfo = getPro1AppInfo();
        if (pro1AppInfo != null)
        {
            descriptionPro1.set(resources.getString(pro1AppInfo.descriptionResource));
            iconPro1.set(pro1AppInfo.imageResource);
        }

        CrossPromoAppInfo pro2AppInfo = getPro2AppInfo();
        if (pro2AppInfo != null)
        {
            descriptionPro2.set(resources.getString(pro2AppInfo.descriptionResource));
            iconPro2.set(pro2AppInfo.imageResource);
        }

        CrossPromoAppInfo lite1AppInfo = getLite1AppInfo();
        if (lite1AppInfo != null)
        {
            descriptionLite1.set(resources.getString(lite1AppInfo.descriptionResource));
            iconLite1.set(lite1AppInfo.imageResource);
        }

        CrossPromoAppInfo lite2AppInfo = getLite2AppInfo();
        if (lite2AppInfo != null)
        {
            descriptionLite2.set(resources.getString(lite2AppInfo.descriptionResource));
            iconLite2.set(lite2AppInfo.imageResource);
        }

        CrossPromoAppInfo lite3AppInfo = getLite3AppInfo();
        if (lite3AppInfo != null)
        {
            descriptionLite3.set(resources.getString(lite3AppInfo.descriptionResource));
            iconLite3.set(lite3AppInfo.imageResource);
        }

        CrossPromoAppInfo lite4AppInfo = getLite4AppInfo();
        if (lite4AppInfo != null)
        {
            descriptionLite4.set(resources.getString(lite4AppInfo.descriptionResource));
            iconLite4.set(lite4AppInfo.imageResource);
        }

        // The titles come from fixed string ids, not from any CrossPromoAppInfo, so they are the
        // same for every subclass that keeps this method.
        titleRow1.set(resources.getString(StringResourceIds.get_our_premium_apps_now));
        titleRow2.set(resources.getString(StringResourceIds.collect_all_of_our_free_apps));
    }
    
    /**
     * initialize calls each getter exactly once per run; returning null leaves that slot empty.
     */
    public abstract CrossPromoAppInfo getPro1AppInfo();
    public abstract CrossPromoAppInfo getPro2AppInfo();
    public abstract CrossPromoAppInfo getLite1AppInfo();
    public abstract CrossPromoAppInfo getLite2AppInfo();
    public abstract CrossPromoAppInfo getLite3AppInfo();
    public abstract CrossPromoAppInfo getLite4AppInfo();

    /**
     * Called from the matching command field when the bound view fires it; the base class does
     * nothing else on a click.
     */
    public abstract void onPro1Clicked();
    public abstract void onPro2Clicked();
    public abstract void onLite1Clicked();
    public abstract void onLite2Clicked();
    public abstract void onLite3Clicked();
    public abstract void onLite4Clicked();
}

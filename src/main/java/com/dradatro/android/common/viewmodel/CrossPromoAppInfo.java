/*
 * Holds two int resource ids as final public fields, fixed at construction.
 */
package com.dradatro.android.common.viewmodel;

/**
 * One promoted app: its title string and its icon.
 */
public class CrossPromoAppInfo
{
    public final int descriptionResource;
    public final int imageResource;

    public CrossPromoAppInfo(int descriptionResource, int imageResource)
    {
        this.descriptionResource = descriptionResource;
        this.imageResource = imageResource;
    }
}

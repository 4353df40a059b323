/*
 * Callback interface that an AdsProvider notifies about the outcome of its ad list.
 */
package com.dradatro.android.ads;

/**
 * Told by an {@link AdsProvider} when an ad is shown or when every ad of its list failed.
 */
public interface AdListener
{
    void onAdReceived();

    void onAdFailed();
}

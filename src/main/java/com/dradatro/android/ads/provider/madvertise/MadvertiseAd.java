/*
 * Shows one banner through a MadvertiseView. loadAd posts MadvertiseCreateRunnable to the
 * container, which builds the view, stores it in madvertiseView and registers this object as its
 * listener. The view then reports back through the callbacks. A loaded ad posts
 * MadvertiseShowRunnable to reveal it. An unloaded result, an error or a bad HTTP status all go
 * through onFailed, which removes and drops the view before the base class failure handling runs.
 */
package com.dradatro.android.ads.provider.madvertise;

import android.util.Log;
import android.view.ViewGroup;

import com.dradatro.android.ads.AdBase;

import de.madvertise.android.sdk.MadvertiseView;

public class MadvertiseAd extends AdBase implements MadvertiseView.MadvertiseViewCallbackListener
{

    /**
     * Reference to the {@link MadvertiseView}
     */
    MadvertiseView madvertiseView;

    public MadvertiseAd(String keywords)
    {
        super(keywords);
    }

    @Override
    public void release()
    {
    }

    @Override
    public int getAdType()
    {
        return 8;
    }

    @Override
    public boolean isRefreshable()
    {
        return true;
    }

    @Override
    protected void loadAd( ViewGroup adContainer )
    {
        // View creation is posted rather than done here, so it runs on the thread that owns the
        // container's message queue.
        adContainer.post( new MadvertiseCreateRunnable( this, adContainer ) );
    }

    /* (non-Javadoc)
     * @see de.madvertise.android.sdk.MadvertiseView.MadvertiseViewCallbackListener#onLoaded(boolean, de.madvertise.android.sdk.MadvertiseView)
     */
    @Override
    public void onLoaded( boolean is_loaded, MadvertiseView madview )
    {
        Log.e( "dradatroAds", "madvertise:onLoaded" );
        if ( is_loaded )
        {
            // Revealing is also posted, this time to the ad view itself, and onAdShown is called
            // there once the view is visible.
            madview.post( new MadvertiseShowRunnable( this, madview ) );
        }
        else
        {
            // An ad that reports it did not load takes the same failure path as onError.
            onFailed();
        }
    }

    /* (non-Javadoc)
     * @see de.madvertise.android.sdk.MadvertiseView.MadvertiseViewCallbackListener#onError(java.lang.Exception)
     */
    @Override
    public void onError( Exception ex )
    {
        Log.e( "dradatroAds", "madvertise:onError" );
        onFailed();
    }

    /* (non-Javadoc)
     * @see de.madvertise.android.sdk.MadvertiseView.MadvertiseViewCallbackListener#onIllegalHttpStatusCode(int, java.lang.String)
     */
    @Override
    public void onIllegalHttpStatusCode( int code, String status )
    {
        Log.e( "dradatroAds", "madvertise:onIllegalHttpStatusCode" );
        onFailed();
    }

    /* (non-Javadoc)
     * @see de.madvertise.android.sdk.MadvertiseView.MadvertiseViewCallbackListener#onAdClicked()
     */
    @Override
    public void onAdClicked()
    {
        Log.e( "dradatroAds", "madvertise:onAdClicked" );
    }

    /* (non-Javadoc)
     * @see de.madvertise.android.sdk.MadvertiseView.MadvertiseViewCallbackListener#onApplicationPause()
     */
    @Override
    public void onApplicationPause()
    {
        Log.e( "dradatroAds", "madvertise:onApplicationPause" );
    }

    /* (non-Javadoc)
     * @see de.madvertise.android.sdk.MadvertiseView.MadvertiseViewCallbackListener#onApplicationResume()
     */
    @Override
    public void onApplicationResume()
    {
        Log.e( "dradatroAds", "madvertise:onApplicationResume" );
    }

    @Override
    protected void onFailed()
    {
        // The view is removed before the field is cleared, because afterwards nothing here refers
        // to it any more.
        removeAdView( this.madvertiseView );
        this.madvertiseView = null;

        super.onFailed();
    }
}

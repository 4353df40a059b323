/*
 * Creates the ad's MadvertiseView and attaches it on the container's message thread; anything
 * thrown on the way sends the ad into its failure path.
 */
package com.dradatro.android.ads.provider.madvertise;

import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dradatro.android.ads.util.AdClickTracker;

import de.madvertise.android.sdk.MadvertiseView;

class MadvertiseCreateRunnable implements Runnable
{
    final MadvertiseAd       ad;
    private final ViewGroup  adContainer;

    MadvertiseCreateRunnable( MadvertiseAd _ad, ViewGroup _adContainer )
    {
        this.ad = _ad;
        this.adContainer = _adContainer;
    }

    @Override
    public void run()
    {
        // The new view is stored on the ad before it is configured, so if a later step throws,
        // onFailed can remove whatever was already stored.
        try
        {
            // create new MadvertiseView
            this.ad.madvertiseView = new MadvertiseView( this.adContainer.getContext() );

            AdClickTracker.configureAdView( this.ad.madvertiseView, false );
            this.ad.madvertiseView.setPlacementType( 0 );

            // These params expect the container to lay children out as a RelativeLayout; the view
            // fills it in both directions and is centred horizontally.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams( RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT );
            params.addRule( RelativeLayout.CENTER_HORIZONTAL );
            this.ad.madvertiseView.setLayoutParams( params );

            // set the callback listener to receive results
            this.ad.madvertiseView.setMadvertiseViewCallbackListener( this.ad );

            // place it in the view
            this.adContainer.addView( this.ad.madvertiseView );

        }
        catch ( Throwable t )
        {
            // takes out a half set up view and starts the failover
            this.ad.onFailed();
        }
    }
}

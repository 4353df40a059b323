/*
 * Posted by MadvertiseAd once the view reports a loaded ad; on the view's message thread it makes
 * the view visible and only then tells the ad it was shown.
 */
package com.dradatro.android.ads.provider.madvertise;

import android.view.View;

import de.madvertise.android.sdk.MadvertiseView;

class MadvertiseShowRunnable implements Runnable
{
    final MadvertiseAd ad;
    private final MadvertiseView view;

    MadvertiseShowRunnable( MadvertiseAd _ad, MadvertiseView _view )
    {
        this.ad = _ad;
        this.view = _view;
    }

    @Override
    public void run()
    {
        this.view.setVisibility( View.VISIBLE );
        this.ad.onAdShown();
    }
}

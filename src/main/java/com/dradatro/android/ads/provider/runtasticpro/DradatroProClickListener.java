/*
 * Click handler that DradatroProAd sets on its image view; each click passes the clicked view's
 * context and the ad's click target to AdClickTracker.
 */
package com.dradatro.android.ads.provider.runtasticpro;

import android.view.View;

import com.dradatro.android.ads.util.AdClickTracker;

class DradatroProClickListener implements View.OnClickListener
{
    final DradatroProAd ad;

    DradatroProClickListener( DradatroProAd _ad )
    {
        this.ad = _ad;
    }

    @Override
    public void onClick( View view )
    {
        AdClickTracker.handleClick( view.getContext(), this.ad.getClickTarget() );
    }

}

/*
 * Posted by DradatroProAd.loadAd to the container's queue; it makes the image view already in the
 * layout visible and then reports the ad as shown.
 */
package com.dradatro.android.ads.provider.runtasticpro;

import android.view.View;
import android.widget.ImageView;

class DradatroProShowRunnable implements Runnable
{
    final DradatroProAd        ad;
    private final ImageView imageView;

    DradatroProShowRunnable( DradatroProAd _ad, ImageView _imageView )
    {
        this.ad = _ad;
        this.imageView = _imageView;
    }

    @Override
    public void run()
    {
        this.imageView.setVisibility( View.VISIBLE );
        this.ad.onAdShown();
    }
}

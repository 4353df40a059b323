package com.dradatro.android.ads.provider.runtasticpro;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.dradatro.android.ads.AdBase;
import com.dradatro.android.ads.AdResourceIds;

public class DradatroProAd extends AdBase
{
    public DradatroProAd(String keywords)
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
        return 1;
    }

    @Override
    public boolean isRefreshable()
    {
        return false;
    }

    /**
     * The container must already hold an ImageView with id ad_dradatro_pro. This ad only wires
     * that view up and reveals it.
     */
    @Override
    protected void loadAd( ViewGroup adContainer )
    {
        final ImageView imageView = ( ImageView ) adContainer.findViewById( AdResourceIds.ad_dradatro_pro );
        imageView.setOnClickListener( new DradatroProClickListener( this ) );
        // Visibility and onAdShown run later from the view's message queue, not inside loadAd.
        adContainer.post( new DradatroProShowRunnable( this, imageView ) );
    }


}

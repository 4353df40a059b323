/*
 * Re-exports the app's ad_dradatro_pro view id as a constant for the ads package.
 */
package com.dradatro.android.ads;

import com.dradatro.android.timer.R;

public class AdResourceIds
{
    public static final int ad_dradatro_pro = R.id.ad_dradatro_pro;
}

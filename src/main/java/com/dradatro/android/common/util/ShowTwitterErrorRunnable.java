package com.dradatro.android.common.util;

import android.app.Activity;

import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.ui.layout.WeightHeightDialogs;

/**
 * Shows the general Twitter share error dialog straight from an ActivityTask. ShareErrorListener
 * runs it inline for a failed request of type 4, and the message puts the Twitter name into the
 * general error text.
 */
class ShowTwitterErrorRunnable implements Runnable
{
   final ActivityTask base;

   ShowTwitterErrorRunnable( final ActivityTask base )
   {
      this.base = base;
   }

   @Override
   public void run()
   {
      Activity activity = base.activity;
      
      String message = activity.getString( StringResourceIds.error_share_social_networks_general , activity.getString( StringResourceIds.twitter ) );
      
      WeightHeightDialogs.showDialog( activity, WeightHeightDialogs.createDialog( activity , activity.getString( StringResourceIds.error_share_twitter_title ), message, activity.getString( StringResourceIds.ok ) ) );
   }
}

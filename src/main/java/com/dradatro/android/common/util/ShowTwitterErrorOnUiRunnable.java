/*
 * Shows the general Twitter share error dialog, reaching the activity through the listener's base
 * task. The message puts the Twitter name into the general social network error text, with a
 * single OK button.
 */
package com.dradatro.android.common.util;

import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.ui.layout.WeightHeightDialogs;

class ShowTwitterErrorOnUiRunnable implements Runnable
{
   final TwitterRunnableListener parent;

   ShowTwitterErrorOnUiRunnable( final TwitterRunnableListener parent )
   {
      this.parent = parent;
   }

   @Override
   public void run()
   {
      String message = parent.base.activity.getString( StringResourceIds.error_share_social_networks_general , parent.base.activity.getString( StringResourceIds.twitter ) );
      
      WeightHeightDialogs.showDialog( parent.base.activity, WeightHeightDialogs.createDialog( parent.base.activity , parent.base.activity.getString( StringResourceIds.error_share_twitter_title ), message, parent.base.activity.getString( StringResourceIds.ok ) ) );
   }
}

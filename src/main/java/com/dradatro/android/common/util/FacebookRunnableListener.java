/*
 * Adapts a Facebook dialog to an ActivityTask. A completed dialog runs the given Runnable, and any
 * error reports a failed share for network 8 with the general error text naming Facebook. A cancel
 * reports nothing at all.
 */
package com.dradatro.android.common.util;

import android.os.Bundle;

import com.facebook.android.DialogError;
import com.facebook.android.Facebook.DialogListener;
import com.facebook.android.FacebookError;
import com.dradatro.android.common.StringResourceIds;

class FacebookRunnableListener implements DialogListener
{
   final ActivityTask base;
   
   private final Runnable onSuccess;

   FacebookRunnableListener( ActivityTask base, final Runnable onSuccess )
   {
      this.base = base;
      
      this.onSuccess = onSuccess;
   }

   @Override
   public void onFacebookError( FacebookError e )
   {
      base.onResult( 8, false, base.activity.getString( StringResourceIds.error_share_social_networks_general, base.activity.getString( StringResourceIds.facebook ) ) );
   }

   @Override
   public void onError( DialogError e )
   {
      // Dialog errors get exactly the same failure report as Facebook errors; the exception
      // argument is never read there.
      onFacebookError( null );
   }

   @Override
   public void onComplete( Bundle values )
   {
      onSuccess.run();
   }

   @Override
   public void onCancel()
   {
   }

}

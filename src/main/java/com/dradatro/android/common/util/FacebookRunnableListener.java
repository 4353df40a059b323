package com.dradatro.android.common.util;

import android.os.Bundle;

import com.b.a.e;
import com.b.a.i;
import com.b.a.j;
import com.dradatro.android.common.StringResourceIds;

class FacebookRunnableListener implements i
{
   final ActivityTask base;
   
   private final Runnable onSuccess;

   FacebookRunnableListener( ActivityTask base, final Runnable onSuccess )
   {
      this.base = base;
      
      this.onSuccess = onSuccess;
   }

   @Override
   public void onFacebookError( j arg0 )
   {
      base.onResult( 8, false, base.activity.getString( StringResourceIds.error_share_social_networks_general, base.activity.getString( StringResourceIds.facebook ) ) );
   }

   @Override
   public void onError( e arg0 )
   {
      onFacebookError( null );
   }

   @Override
   public void onComplete( Bundle arg0 )
   {
      onSuccess.run();
   }

   @Override
   public void onCancel()
   {
   }

}

package com.dradatro.android.common.util;

import android.os.Bundle;

import com.b.a.e;
import com.b.a.i;
import com.b.a.j;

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
      base.hideProgress();
   }

   @Override
   public void onError( e arg0 )
   {
      base.hideProgress();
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

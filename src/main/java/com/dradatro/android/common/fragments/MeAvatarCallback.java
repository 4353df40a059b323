/*
 * Handles the server reply to an avatar upload started by MeFragment. A UserSessionToken with a
 * non-null token is posted to the UI thread as a MeAvatarUpdateRunnable. Errors are only logged,
 * and any other reply is dropped.
 */
package com.dradatro.android.common.fragments;

import android.app.Activity;

import at.dradatro.server.comm.resources.data.user.UserSessionToken;
import com.dradatro.android.common.util.log.Logger;
import com.dradatro.android.webservice.callback.ResultListener;

class MeAvatarCallback implements ResultListener {

   final MeFragment fragment;

   MeAvatarCallback(MeFragment fragment) {
      this.fragment = fragment;
   }

   /*
    * @see com.dradatro.android.webservice.callback.ResultListener#onSuccess(int, java.lang.Object)
    */
   @Override
   public void onSuccess(int statusCode, Object data) {
      if (data != null && data instanceof UserSessionToken) {
         UserSessionToken token = (UserSessionToken) data;
         if (token.getToken() != null) {
            Activity activity = fragment.getActivity();
            // With no attached activity, or one that is finishing, there is no UI thread to post
            // to, so the result is discarded.
            if (activity != null && !activity.isFinishing()) {
               activity.runOnUiThread(new MeAvatarUpdateRunnable(this, token));
            }
         }

      }
   }

   /*
    * @see com.dradatro.android.webservice.callback.ResultListener#onError(int, java.lang.Exception, java.lang.String)
    */
   @Override
   public void onError(int statusCode, Exception exception, String errorMessage) {
      Logger.log("MeFragment", "onError: " + errorMessage);
   }

}

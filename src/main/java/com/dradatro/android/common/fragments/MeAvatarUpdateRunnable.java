/*
 * UI-thread step of the avatar upload: hands the token string from the server reply to the
 * fragment's saveAvatarUrl as the new avatar URL.
 */
package com.dradatro.android.common.fragments;

import at.dradatro.server.comm.resources.data.user.UserSessionToken;

class MeAvatarUpdateRunnable implements Runnable {

   final MeAvatarCallback callback;

   private final UserSessionToken data;

   MeAvatarUpdateRunnable(MeAvatarCallback callback, UserSessionToken data) {
      this.callback = callback;
      this.data = data;
   }

   /*
    * @see java.lang.Runnable#run()
    */
   @Override
   public void run() {
      callback.fragment.saveAvatarUrl(data.getToken());
   }

}

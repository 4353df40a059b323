/*
 * Handles the install broadcast. It first hands the intent to the Google Analytics receiver, then,
 * if an analytics id is configured, records a virtual install page view in its own short tracker
 * session. Any exception in the tracking part is caught and only logged, so the receiver never
 * throws.
 */
package com.dradatro.android.common.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.analytics.AnalyticsReceiver;
import com.google.android.apps.analytics.GoogleAnalyticsTracker;
import com.dradatro.android.common.ApplicationStatus;
import com.dradatro.android.common.util.log.Logger;

public class InstallRefererReceiver
   extends BroadcastReceiver
{

   @Override
   public void onReceive( Context context,
                          Intent intent )
   {
      // forward intent to the Google Analytics receiver
      new AnalyticsReceiver().onReceive(context, intent);

      String tag = ApplicationStatus.getInstance().getProjectConfiguration().getFlavor();
      try
      {
         String GA_ACCOUNT = ApplicationStatus.getInstance().getGoogleAnalyticsId();
         boolean newGADebugMode = ApplicationStatus.getInstance().getProjectConfiguration().isDebugBuild();

         Logger.debug(tag, "Google Analytics Id: " + GA_ACCOUNT);

         // A null or empty analytics id skips tracking entirely; only the forwarding above
         // happens.
         if (GA_ACCOUNT != null && !GA_ACCOUNT.equals("")){
            Logger.debug(tag, "Reporting App install to Google Analytics");

            // In a debug build the tracker runs in both debug and dry-run mode.
            GoogleAnalyticsTracker.getInstance().setDebug(newGADebugMode);
            GoogleAnalyticsTracker.getInstance().setDryRun(newGADebugMode);
            GoogleAnalyticsTracker.getInstance().startNewSession(GA_ACCOUNT, context);
            String appInstalledTrackedPageName = "/apps/virtual/install/{app_feature_set}/{app_branch}";
            appInstalledTrackedPageName = DradatroUtils.processMobileUrl(context, appInstalledTrackedPageName);

            // The session starts before the page view, and dispatch sends the queued hit before
            // the session is stopped.
            GoogleAnalyticsTracker.getInstance().trackPageView(appInstalledTrackedPageName);
            GoogleAnalyticsTracker.getInstance().dispatch();
            GoogleAnalyticsTracker.getInstance().stopSession();
         }
      }catch (Exception e){
         Logger.debug(tag, "Failed to track App install " + e.getMessage());
      }
   }
}

/*
 * Builds the link to the pro app in a store. When the project configuration enables dynamic links,
 * it fills a URL template, with or without UTM parameters, and passes the result through
 * DradatroUtils.processMobileUrl. Otherwise it returns the fixed link from the configuration.
 */
package com.dradatro.android.common.util;

import android.content.Context;
import android.util.Log;

import com.dradatro.android.common.ApplicationStatus;

public class AppLinkUtil {
	public static String generateProAppStoreLink(Context context, String campaign, String content, String targetAppBranch, String targetAppFeatureSet) {
		String link;
		if (ApplicationStatus.getInstance().getProjectConfiguration().isDynamicAppStoreLinkEnabled()){
			String appStore = ApplicationStatus.getInstance().getMarketName();
			String url;
			if (ApplicationStatus.getInstance().getProjectConfiguration().isUtmTrackingEnabled()) {
				url = "http://{base_url}/apps/{platform}/{target_app_branch}/{target_app_feature_set}/{campaign}?app_store={app_store}&utm_source={app_branch}_{app_feature_set}&utm_medium={platform}&utm_campaign={campaign}&utm_content={content}";
			} else {
				url = "http://{base_url}/apps/{platform}/{target_app_branch}/{target_app_feature_set}/{campaign}?app_store={app_store}";
			}

			// String.replace swaps every occurrence, so {campaign} is filled in both the path and
			// utm_campaign. {base_url}, {platform}, {app_branch} and {app_feature_set} are not
			// replaced here. A null argument makes replace throw.
			link = url.replace("{target_app_branch}", targetAppBranch).replace("{target_app_feature_set}", targetAppFeatureSet).replace("{app_store}", appStore).replace("{campaign}", campaign).replace("{content}", content);
			link = DradatroUtils.processMobileUrl(context, link);
		} else {
			link = ApplicationStatus.getInstance().getProjectConfiguration().getProAppStoreLink();
		}

		Log.d(ApplicationStatus.getInstance().getProjectConfiguration().getFlavor(), "AppLinkUtil::generateProAppStoreLink, url: " + link);
		return link;
	}
}

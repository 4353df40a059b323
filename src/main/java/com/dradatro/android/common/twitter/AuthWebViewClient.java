/*
 * Watches the authorization WebView and decides which URLs it may load. The callback URL counts as
 * success and a page load error as failure. Each outcome goes to the dialog's listener and
 * dismisses the dialog. Meanwhile the client toggles the progress indicator and copies each page
 * title into the title bar.
 */
package com.dradatro.android.common.twitter;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dradatro.android.common.util.log.Logger;

class AuthWebViewClient extends WebViewClient
{

    AuthWebViewClient(AuthDialog dialog)
    {
        super();
        this.dialog = dialog;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String url)
    {
        Logger.debug("Twitter-WebView", "Redirecting URL " + url);
        boolean override;
        // This is the same callback URL RequestTokenThread registers. It is handed to the listener
        // whole and never loaded, since returning true stops the WebView from loading it.
        if(url.startsWith("twitterapp://connect"))
        {
            dialog.listener.onSuccess(url);
            if(dialog.isShowing())
                dialog.dismiss();
            override = true;
        } else
        if(url.startsWith("authorize"))
            override = false;
        else
        if(url.startsWith(System.getProperty(TwitterSession.URL_PROPERTY)))
            override = false;
        else
            override = true;
        return override;
    }

    @Override
    public void onReceivedError(WebView webview, int errorCode, String description, String failingUrl)
    {
        Logger.debug("Twitter-WebView", "Page error: " + description);
        super.onReceivedError(webview, errorCode, description, failingUrl);
        dialog.listener.onError(description);
        if(dialog.isShowing())
            dialog.dismiss();
    }

    @Override
    public void onPageStarted(WebView webview, String url, Bitmap bitmap)
    {
        Logger.debug("Twitter-WebView", "Loading URL: " + url);
        super.onPageStarted(webview, url, bitmap);
        // Progress shows only while the dialog itself is on screen.
        if(dialog.isShowing())
            dialog.progressDialog.show();
    }

    @Override
    public void onPageFinished(WebView webview, String url)
    {
        super.onPageFinished(webview, url);
        String title = dialog.webView.getTitle();
        // A null or empty title keeps the previous text, which starts as "Twitter".
        if(title != null && title.length() > 0)
            dialog.titleView.setText(title);
        if(dialog.progressDialog.isShowing())
            dialog.progressDialog.dismiss();
    }

    final AuthDialog dialog;
}

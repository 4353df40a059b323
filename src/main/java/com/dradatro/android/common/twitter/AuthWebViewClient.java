package com.dradatro.android.common.twitter;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dradatro.android.common.util.log.Logger;

class AuthWebViewClient extends WebViewClient
{

    AuthWebViewClient(AuthDialog authdialog)
    {
        super();
        dialog = authdialog;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webview, String s)
    {
        Logger.debug("Twitter-WebView", (new StringBuilder("Redirecting URL ")).append(s).toString());
        boolean flag;
        if(s.startsWith("twitterapp://connect"))
        {
            dialog.listener.onSuccess(s);
            if(dialog.isShowing())
                dialog.dismiss();
            flag = true;
        } else
        if(s.startsWith("authorize"))
            flag = false;
        else
        if(s.startsWith(System.getProperty(TwitterSession.URL_PROPERTY)))
            flag = false;
        else
            flag = true;
        return flag;
    }

    @Override
    public void onReceivedError(WebView webview, int i, String s, String s1)
    {
        Logger.debug("Twitter-WebView", (new StringBuilder("Page error: ")).append(s).toString());
        super.onReceivedError(webview, i, s, s1);
        dialog.listener.onError(s);
        if(dialog.isShowing())
            dialog.dismiss();
    }

    @Override
    public void onPageStarted(WebView webview, String s, Bitmap bitmap)
    {
        Logger.debug("Twitter-WebView", (new StringBuilder("Loading URL: ")).append(s).toString());
        super.onPageStarted(webview, s, bitmap);
        if(dialog.isShowing())
            dialog.progressDialog.show();
    }

    @Override
    public void onPageFinished(WebView webview, String s)
    {
        super.onPageFinished(webview, s);
        String s1 = dialog.webView.getTitle();
        if(s1 != null && s1.length() > 0)
            dialog.titleView.setText(s1);
        if(dialog.progressDialog.isShowing())
            dialog.progressDialog.dismiss();
    }

    final AuthDialog dialog;
}

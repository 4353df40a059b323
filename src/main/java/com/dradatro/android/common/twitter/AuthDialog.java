/*
 * Shows an authorization web page inside a dialog. onCreate builds a vertical layout holding a
 * title bar and a WebView that starts loading the given URL. It then sizes the dialog to fixed dp
 * dimensions chosen by orientation. AuthWebViewClient drives the rest through the package-visible
 * progressDialog, titleView, webView and listener fields: it shows loading progress, sets the
 * title and reports the result.
 */
package com.dradatro.android.common.twitter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradatro.android.common.DrawableResources;
import com.dradatro.android.common.StringResourceIds;
import com.dradatro.android.common.ui.layout.DradatroWebView;

public class AuthDialog extends Dialog
{

    public AuthDialog(Context context, String url, AuthCallback listener)
    {
        super(context);
        this.url = url;
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        float size[];
        // Created here, but shown and dismissed only by AuthWebViewClient as pages start and
        // finish.
        progressDialog = new ProgressDialog(getContext());
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setMessage(context.getString(StringResourceIds.loading));
        contentLayout = new LinearLayout(getContext());
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        // Order matters: both builders add to contentLayout, so it must already exist. The title
        // bar is added before the WebView, so it sits on top.
        buildTitleBar();
        buildWebView();
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        float density = getContext().getResources().getDisplayMetrics().density;
        // A square display, with width equal to height, takes the landscape size.
        if(display.getWidth() < display.getHeight())
            size = PORTRAIT_SIZE;
        else
            size = LANDSCAPE_SIZE;
        // Converts dp to pixels, adding 0.5 so the int cast rounds. For example, portrait at
        // density 2.0 gives 280*2+0.5 = 560 by 420*2+0.5 = 840 pixels.
        super.addContentView(contentLayout, new FrameLayout.LayoutParams((int)(0.5F + size[0] * density), (int)(0.5F + size[1] * density)));
    }

    private void buildTitleBar()
    {
        // Window features must be requested before content is added, which holds here because
        // onCreate calls this ahead of addContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Drawable drawable = getContext().getResources().getDrawable(DrawableResources.twitter);
        titleView = new TextView(getContext());
        titleView.setText("Twitter");
        titleView.setTextColor(Color.WHITE);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setBackgroundColor(0xffbbd7e9);
        titleView.setPadding(6, 4, 4, 4);
        titleView.setCompoundDrawablePadding(6);
        titleView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        titleView.setGravity(Gravity.CENTER_VERTICAL);
        contentLayout.addView(titleView);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void buildWebView()
    {
        webView = new DradatroWebView(getContext());
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // The client is set before loadUrl so that the first page and its redirects already pass
        // through it.
        webView.setWebViewClient(new AuthWebViewClient(this));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
        webView.setLayoutParams(FULL_SIZE_PARAMS);
        contentLayout.addView(webView);
    }

    /**
     * Dialog size in dp, as {width, height}, read in onCreate.
     */
    static final float LANDSCAPE_SIZE[] = {
        460F, 260F
    };
    static final float PORTRAIT_SIZE[] = {
        280F, 420F
    };
    static final FrameLayout.LayoutParams FULL_SIZE_PARAMS = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    private Context context;
    private LinearLayout contentLayout;
    ProgressDialog progressDialog;
    /**
     * Receives the callback URL or the page error from AuthWebViewClient.
     */
    final AuthCallback listener;
    private final String url;
    WebView webView;
    TextView titleView;

}

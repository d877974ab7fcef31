/*
 * Keeps navigation in H5WebviewActivity's WebView in place. After logPageStart, http and https
 * links reload in the same view; after logPageFinish, other schemes go to a system VIEW intent.
 * Each finished page has its body text colour set.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks5;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalvoza.bbappyjjc.activity.setting.H5WebviewActivity;

public final class H5WebViewClient extends WebViewClient {
    public final H5WebviewActivity activity;

    public H5WebViewClient(H5WebviewActivity h5WebviewActivity) {
        this.activity = h5WebviewActivity;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        this.activity.getClass();
        // Applied after each load, so #333333 replaces the page's own body colour.
        webView.evaluateJavascript("javascript:document.body.style.setProperty('color', '#333333');", null);
    }

    @Override // android.webkit.WebViewClient
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Refuse to load pages whose certificate is not valid.
        sslErrorHandler.cancel();
    }

    @Override // android.webkit.WebViewClient
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        boolean startsWith = str.startsWith("http://");
        H5WebviewActivity h5WebviewActivity = this.activity;
        if (startsWith || str.startsWith("https://")) {
            H5WebviewActivity.logPageStart(h5WebviewActivity);
            // Returning true after loading the URL here tells the WebView it was handled, which
            // keeps the page in this view.
            webView.loadUrl(str);
            return true;
        }
        H5WebviewActivity.logPageFinish(h5WebviewActivity);
        try {
            h5WebviewActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
            return true;
        } catch (Exception unused) {
            return false;
        }
    }
}

/*
 * Keeps navigation on the about-us detail page inside its WebView. http and https links load in
 * the same view, other schemes go to a system VIEW intent, and each finished page gets its body
 * text recoloured. Before acting, each navigation branch calls one of AboutusDetailActivity's
 * static log methods.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks5;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalvoza.bbappyjjc.activity.setting.AboutusDetailActivity;

public final class AboutusDetailWebViewClient extends WebViewClient {
    public final AboutusDetailActivity activity;

    public AboutusDetailWebViewClient(AboutusDetailActivity aboutusDetailActivity) {
        this.activity = aboutusDetailActivity;
    }

    @Override // android.webkit.WebViewClient
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        this.activity.getClass();
        // Runs after every page load, so #333333 replaces whatever text colour the loaded page set
        // on its body.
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
        AboutusDetailActivity aboutusDetailActivity = this.activity;
        if (startsWith || str.startsWith("https://")) {
            AboutusDetailActivity.logPageEvent(aboutusDetailActivity);
            // Loading the URL here and returning true keeps the page in this WebView instead of
            // letting the system choose a handler.
            webView.loadUrl(str);
            return true;
        }
        AboutusDetailActivity.logChromeEvent(aboutusDetailActivity);
        try {
            aboutusDetailActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
            return true;
        } catch (Exception unused) {
            return false;
        }
    }
}

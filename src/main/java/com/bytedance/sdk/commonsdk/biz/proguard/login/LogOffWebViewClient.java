/*
 * Customises the log-off screen's WebView in three ways: finished pages get their body text
 * recoloured, loads with certificate errors are refused, and link clicks are split between loading
 * in place and handing off to another app.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalvoza.bbappyjjc.activity.login.LogOffActivity;

public final class LogOffWebViewClient extends WebViewClient {

    public final LogOffActivity activity;

    public LogOffWebViewClient(LogOffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        // Runs after each page load and sets the page body's text colour to #333333; the null
        // callback discards the script's result.
        webView.evaluateJavascript("javascript:document.body.style.setProperty('color', '#333333');",null);
    }

    @Override
    public final void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
        // Cancelling stops the load rather than continuing past the certificate error.
        sslErrorHandler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // http and https links stay in this WebView, and returning true marks the load as handled.
        // Any other scheme goes to a VIEW intent; if no app can take it, the caught exception
        // makes the method return false, so WebView handles the URL itself.
        if (str.startsWith("http://") || str.startsWith("https://")) {
            LogOffActivity.beforeLoadWebUrl(activity);
            webView.loadUrl(str);
            return true;
        }
        LogOffActivity.beforeOpenExternalUrl(activity);
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
            return true;
        } catch (Exception unused) {
            return false;
        }
    }
}

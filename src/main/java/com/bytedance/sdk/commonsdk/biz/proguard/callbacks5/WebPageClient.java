/*
 * WebViewClient for the in-app web page screen. It adjusts page styling after each load and
 * cancels loads that hit a certificate error. It also decides per link whether to stay inside the
 * WebView or hand the URL to another app.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks5;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zalvoza.bbappyjjc.activity.setting.WebViewActivity;

public final class WebPageClient extends WebViewClient {
    public final WebViewActivity activity;

    public WebPageClient(WebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Set the text color and scale images down to the page width
        view.evaluateJavascript("javascript:document.body.style.setProperty('color', '#333333');", null);
        view.loadUrl("javascript:(function(){var objs = document.getElementsByTagName('img'); for(var i=0;i<objs.length;i++) {var img = objs[i];  img.style.maxWidth = '100%'; img.style.height = 'auto'; }})()");
    }

    @Override
    public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError err) {
        // Cancelling means a page with any certificate error is not shown, and the user is not
        // asked whether to continue.
        handler.cancel();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Only the two web schemes are loaded in place. Every other scheme, such as a phone or app
        // link, goes to the system as a VIEW intent.
        if (url.startsWith("http://") || url.startsWith("https://")) {
            WebViewActivity.logTagAgain(activity);
            view.loadUrl(url);
            // Returning true tells the WebView this load was handled here, so it does not also
            // load the URL itself.
            return true;
        } else {
            WebViewActivity.logTag(activity);
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                this.activity.startActivity(intent);
                return true;
            } catch (Exception e) {
                return false;
            }
        }
    }
}

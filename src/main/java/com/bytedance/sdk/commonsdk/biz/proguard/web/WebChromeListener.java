package com.bytedance.sdk.commonsdk.biz.proguard.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;

/**
 * Chrome client of the in-app web pages (kind 2 about-us article, 3 H5 page, 4 agreement): the
 * loading dialog shown while the page loads closes once it is complete.
 */
public final class WebChromeListener extends WebChromeClient {
    public final Object owner;
    public final int kind;

    public WebChromeListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Any value below 100 leaves the loading dialog showing. Owner and kind do not change
        // this.
        if (newProgress == 100) {
            LoadingUtils.dismiss();
        }
    }
}

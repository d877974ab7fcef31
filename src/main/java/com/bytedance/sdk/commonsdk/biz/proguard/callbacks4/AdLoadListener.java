/*
 * Handles the result of an express ad request for the book detail screen. A non-empty result
 * stores its first ad on the activity and asks the activity to show it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks4;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zalvoza.bbappyjjc.activity.book.BookDetailActivity;

import java.util.List;

/**
 * On ad load success: keeps the first ad and calls showExpressAd().
 */
public final class AdLoadListener implements TTAdNative.NativeExpressAdListener {
    public final BookDetailActivity activity;

    public AdLoadListener(BookDetailActivity activity) {
        this.activity = activity;
    }

    /**
     * Load errors are dropped, and the activity keeps any ad it stored earlier.
     */
    @Override
    public void onError(int code, String message) {
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        BookDetailActivity activity = this.activity;
        // A null or empty list is ignored. When several ads arrive, only index 0 is used and the
        // rest are discarded.
        if (ads != null && ads.size() > 0) {
            activity.expressAd = ads.get(0);
            BookDetailActivity.showExpressAd(activity);
        } else {
        }
    }
}

/*
 * Receives the result of an express-ad load for the comic detail screen. On success it keeps the
 * first returned ad on the activity and has the activity bind it; load errors are ignored.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks4;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zalvoza.bbappyjjc.activity.book.ComicDetailActivity;

import java.util.List;

public final class ComicDetailAdLoadListener implements TTAdNative.NativeExpressAdListener {


    public final ComicDetailActivity activity;



    public ComicDetailAdLoadListener(ComicDetailActivity comicDetailActivity) {
        this.activity = comicDetailActivity;
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener
    public final void onError(int i, String str) {
    }

    @Override // com.bytedance.sdk.openadsdk.TTAdNative.NativeExpressAdListener
    public final void onNativeExpressAdLoad(List list) {
        ComicDetailActivity comicDetailActivity =
            this.activity;
        // A null or empty result returns early and leaves activity.expressAd as it was; when
        // several ads arrive, only index 0 is used.
        if (list == null || list.size() <= 0) {
            return;
        }
        comicDetailActivity.expressAd = (TTNativeExpressAd) list.get(0);
        ComicDetailActivity.bindExpressAd(comicDetailActivity);
    }
}

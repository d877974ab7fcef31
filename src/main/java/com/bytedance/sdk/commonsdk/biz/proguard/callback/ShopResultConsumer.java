/*
 * RxJava consumer for the shop screen, with the type selecting the handler. Type 0 forwards a
 * shop-list response. Type 1 reports a failed list load, and any other type reports a failed
 * live-link request.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import com.library.net.bean.BaseShopResponse;
import com.zalvoza.bbappyjjc.activity.ShopActivity;

import io.reactivex.functions.Consumer;

public final class ShopResultConsumer implements Consumer {
    public final int type;
    public final ShopActivity activity;

    public ShopResultConsumer(ShopActivity shopActivity, int i) {
        this.type = i;
        this.activity = shopActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.type;
        ShopActivity shopActivity = this.activity;
        switch (i) {
            case 0:
                ShopActivity.onShopListLoaded(shopActivity, (BaseShopResponse) obj);
                return;
            case 1:
                // The Throwable is cast but not passed on, so the activity learns only that the
                // request failed; a non-Throwable item still fails here with ClassCastException.
                Throwable th = (Throwable) obj;
                ShopActivity.onShopListFailed(shopActivity);
                return;
            default:
                Throwable th2 = (Throwable) obj;
                ShopActivity.onLinkRequestFailed(shopActivity);
                return;
        }
    }
}

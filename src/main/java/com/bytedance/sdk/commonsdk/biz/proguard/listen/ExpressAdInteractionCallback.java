/*
 * Interaction listener for a native express ad on the detail screen. Every callback (click, show,
 * render success and render failure) is empty, so attaching it has no effect on the activity it
 * holds.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zalvoza.bbappyjjc.listener.ListenerDetailActivity;

public final class ExpressAdInteractionCallback implements TTNativeExpressAd.ExpressAdInteractionListener {

    public final ListenerDetailActivity activity;

    public ExpressAdInteractionCallback(ListenerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(View view, int type) {
    }

    @Override
    public void onAdShow(View view, int type) {
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
    }

    @Override
    public void onRenderFail(View view, String message, int code) {
    }
}

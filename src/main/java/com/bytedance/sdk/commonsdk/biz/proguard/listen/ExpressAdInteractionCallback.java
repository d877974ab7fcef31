package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.zalvoza.bbappyjjc.listener.ListenerDetailActivity;

/**
 * Each express ad event only logs through the activity.
 */
public final class ExpressAdInteractionCallback implements TTNativeExpressAd.ExpressAdInteractionListener {

    public final ListenerDetailActivity activity;

    public ExpressAdInteractionCallback(ListenerDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(View view, int type) {
        ListenerDetailActivity.logTagH(activity);
    }

    @Override
    public void onAdShow(View view, int type) {
        ListenerDetailActivity.logTagA(activity);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        ListenerDetailActivity.logTagC(activity);
    }

    @Override
    public void onRenderFail(View view, String message, int code) {
        ListenerDetailActivity.logTagB(activity);
    }
}

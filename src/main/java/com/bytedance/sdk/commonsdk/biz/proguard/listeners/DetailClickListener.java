/*
 * Sends a click on the TP view to the VideoDetailActivity that hosts it: action 0 calls exitTpMode
 * and any other value calls showTpPopup. The activity is found from tpView's context through
 * PlayerUtils.scanForActivity. When the activity is missing or of another type, the click is
 * ignored. Unlike the sibling listeners, it implements View.OnClickListener directly, so clicks
 * reach it without going through the ThrottledClickListener base.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners;

import android.app.Activity;
import android.view.View;

import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;
import com.zalvoza.bbappyjjc.video.YJTPView;

import xyz.doikki.videoplayer.util.PlayerUtils;

public final class DetailClickListener implements View.OnClickListener {
    public final int action;
    public final YJTPView tpView;

    public DetailClickListener(YJTPView tpView, int action) {
        this.action = action;
        this.tpView = tpView;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                Activity activity = PlayerUtils.scanForActivity(this.tpView.getContext());
                if (activity != null && (activity instanceof VideoDetailActivity)) {
                    ((VideoDetailActivity) activity).exitTpMode();
                    return;
                }
                return;
            default:
                Activity activity2 = PlayerUtils.scanForActivity(this.tpView.getContext());
                if (activity2 != null && (activity2 instanceof VideoDetailActivity)) {
                    ((VideoDetailActivity) activity2).showTpPopup();
                    return;
                }
                return;
        }
    }
}

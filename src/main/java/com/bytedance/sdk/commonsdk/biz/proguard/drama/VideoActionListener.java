/*
 * Routes clicks on VideoDetailActivity's action buttons through one switch on the id fixed at
 * construction. Depending on the id, it shows the info popup or loads the introduction, opens the
 * source popup, or clears the banner area. It can also open the collect or cancel-collect dialog,
 * or fetch platform data; every other id calls requestWatchAd.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.collect.CancelCollectCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.collect.AdCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;
import com.zalvoza.bbappyjjc.databinding.AcVideodetailBinding;
import com.zalvoza.bbappyjjc.dialog.CancelCollectDialog;
import com.zalvoza.bbappyjjc.dialog.CollectDialog;

/**
 * 视频详情页各按钮的点击处理
 */
public final class VideoActionListener extends ThrottledClickListener {
    public final VideoDetailActivity activity;
    public final int actionId;

    public VideoActionListener(VideoDetailActivity activity, int id) {
        actionId = id;
        this.activity = activity;
    }

    @Override
    public final void onThrottledClick(View v) {
        switch (actionId) {
            case 0: {
                // showInfoPopup runs only once videoBean is set; before that, the click calls
                // loadIntroduce(true) instead.
                if (activity.videoBean != null)
                    activity.showInfoPopup();
                else
                    activity.loadIntroduce(true);
                break;
            }
            case 1: {
                VideoDetailActivity.showSourcePopup(activity);
                break;
            }
            case 2: {
                // Empties the content container and hides rlBanner in the same click.
                activity.mViewBinding.content.removeAllViews();
                activity.mViewBinding.rlBanner.setVisibility(View.GONE);
                break;
            }
            case 3: {
                // The collected flag chooses which dialog opens. Each dialog is created once,
                // given its callback and cached on the activity, so later clicks reuse the same
                // instance and listener.
                if (activity.collected) {
                    if (activity.cancelCollectDialog == null) {
                        activity.cancelCollectDialog = new CancelCollectDialog();
                        activity.cancelCollectDialog.listener = new CancelCollectCallback(activity, 2);
                    }
                    activity.cancelCollectDialog.show(activity.getSupportFragmentManager(), "cancleCollect");
                } else {
                    if (activity.collectDialog == null) {
                        activity.collectDialog = new CollectDialog();
                        activity.collectDialog.listener = new AdCallback(activity, 2);
                    }
                    activity.collectDialog.show(activity.getSupportFragmentManager(), "collect");
                }
                break;
            }
            case 4: {
                // The handler is bound to this activity with code 21, and the false flag is passed
                // to fetchPlatform as given.
                RepositoryHolder.repository.fetchPlatform(new MultiCallbackHandler(activity, 21), false);
                break;
            }
            default: {
                // Every id outside 0 to 4 lands here.
                VideoDetailActivity.requestWatchAd(activity);
                break;
            }
        }
    }
}

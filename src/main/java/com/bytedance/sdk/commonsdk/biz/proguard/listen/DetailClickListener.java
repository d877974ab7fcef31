/*
 * Throttled click handler for the detail screen, where one class serves several buttons and the
 * integer given at construction picks the action. It reads and writes fields on the owning
 * activity. It can close the activity, start the play screen with the item's id, type and cover,
 * or hide the banner area. It can also open a collect or cancel-collect dialog depending on the
 * activity's collected flag, or ask the repository for platform data.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.collect.AdCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.collect.CancelCollectCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.databinding.AcListenerDetailBinding;
import com.zalvoza.bbappyjjc.dialog.CancelCollectDialog;
import com.zalvoza.bbappyjjc.dialog.CollectDialog;
import com.zalvoza.bbappyjjc.listener.ListenerDetailActivity;
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity;

public final class DetailClickListener extends ThrottledClickListener {

    public final ListenerDetailActivity activity;
    public final int actionId;

    public DetailClickListener(ListenerDetailActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    @Override
    public void onThrottledClick(View v) {
        final ListenerDetailActivity activity = this.activity;
        switch (actionId) {
            case 0:
                activity.finish();
                return;
            case 1:
                Intent play = new Intent(activity, ListenerPlayActivity.class);
                play.putExtra("id", activity.movieId);
                play.putExtra("typeId", activity.typeId);
                play.putExtra("img", activity.coverUrl);
                activity.startActivity(play);
                return;
            case 2:
                // Emptying the container removes the ad view from the layout as well as hiding its
                // frame.
                activity.mViewBinding.fmContent.removeAllViews();
                activity.mViewBinding.rlBanner.setVisibility(View.GONE);
                return;
            case 3:
                // Each dialog is created once and cached on the activity, so repeated taps reuse
                // the same instance and its listener; both listeners are built from this listener
                // with tag 3.
                if (activity.isCollected) {
                    if (activity.cancelCollectDialog == null) {
                        CancelCollectDialog cancelCollectDialog = new CancelCollectDialog();
                        activity.cancelCollectDialog = cancelCollectDialog;
                        cancelCollectDialog.listener = new CancelCollectCallback(this, 3);
                    }
                    activity.cancelCollectDialog.show(activity.getSupportFragmentManager(), "cancelcollect");
                } else {
                    if (activity.collectDialog == null) {
                        CollectDialog collectDialog = new CollectDialog();
                        activity.collectDialog = collectDialog;
                        collectDialog.listener = new AdCallback(this, 3);
                    }
                    activity.collectDialog.show(activity.getSupportFragmentManager(), "collect");
                }
                return;
            // Any actionId outside 0 to 3, such as 4 or -1, lands here and requests platform data
            // with a false flag, handing the result to a handler tagged 27.
            default:
                activity.getClass();
                RepositoryHolder.repository.fetchPlatform(new MultiCallbackHandler(activity, 27), false);
        }
    }
}

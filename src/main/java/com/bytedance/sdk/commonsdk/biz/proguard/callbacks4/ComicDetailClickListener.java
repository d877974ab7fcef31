/*
 * Handles clicks dispatched through ThrottledClickListener on the comic detail screen, with
 * actionType fixed at construction choosing the action. Value 0 closes the activity, 1 and 2 clear
 * a container and hide the banner, 3 opens the collect or cancel-collect dialog according to
 * isCollected, and any other value asks the shared repository to fetch platform data. Each dialog
 * is created on first use and cached on the activity together with its listener, so later clicks
 * show the same instance.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks4;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.activity.book.ComicDetailActivity;
import com.zalvoza.bbappyjjc.databinding.AcComicdetailBinding;
import com.zalvoza.bbappyjjc.dialog.CancelCollectDialog;
import com.zalvoza.bbappyjjc.dialog.CollectDialog;

import com.bytedance.sdk.commonsdk.biz.proguard.collect.CancelCollectCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.collect.AdCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;


public final class ComicDetailClickListener extends ThrottledClickListener {


    public final int actionType;
    public final ComicDetailActivity activity;



    public ComicDetailClickListener(ComicDetailActivity comicDetailActivity, int i) {
        this.actionType = i;
        this.activity = comicDetailActivity;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener
    public final void onThrottledClick(View view) {
        int i =
            this.actionType;
        ComicDetailActivity comicDetailActivity =
            this.activity;
        switch (i) {
            case 0:
                comicDetailActivity.finish();
                return;
            case 1:
                comicDetailActivity.mViewBinding.rlBanner.removeAllViews();
                comicDetailActivity.mViewBinding.rlBanner.setVisibility(View.GONE);
                return;
            case 2:
                // Unlike case 1, this clears fmContent, yet the view hidden is still rlBanner.
                comicDetailActivity.mViewBinding.fmContent.removeAllViews();
                comicDetailActivity.mViewBinding.rlBanner.setVisibility(View.GONE);
                return;
            case 3:
                if (comicDetailActivity.isCollected) {
                    // The null check means the dialog is created once per activity, and its
                    // listener is attached only at creation, so later clicks do not replace it.
                    if (comicDetailActivity.cancelCollectDialog == null) {
                        CancelCollectDialog cancelCollectDialog = new CancelCollectDialog();
                        comicDetailActivity.cancelCollectDialog = cancelCollectDialog;
                        cancelCollectDialog.listener = new CancelCollectCallback(this, 1);
                    }
                    // The tags "cancelcollect" and "collect" keep the two dialogs apart in the
                    // fragment manager.
                    comicDetailActivity.cancelCollectDialog.show(comicDetailActivity.getSupportFragmentManager(), "cancelcollect");
                    return;
                }
                if (comicDetailActivity.collectDialog == null) {
                    CollectDialog collectDialog = new CollectDialog();
                    comicDetailActivity.collectDialog = collectDialog;
                    collectDialog.listener = new AdCallback(this, 1);
                }
                comicDetailActivity.collectDialog.show(comicDetailActivity.getSupportFragmentManager(), "collect");
                return;
            default:
                comicDetailActivity.getClass();
                // Values such as 4 or -1 all land here; the result goes to a MultiCallbackHandler
                // of type 2, with false as the second argument.
                RepositoryHolder.repository.fetchPlatform(new MultiCallbackHandler(comicDetailActivity, 2), false);
                return;
        }
    }
}

/*
 * One click handler class serves several buttons on the book detail screen, and kind chooses the
 * action. It can close the screen, remove the ad banner, toggle the collection state through a
 * dialog, or request platform data through the shared repository. The collect and cancel-collect
 * dialogs are stored on the activity, so they are built once and reused on later clicks.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks4;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.collect.CancelCollectCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.collect.AdCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.zalvoza.bbappyjjc.activity.book.BookDetailActivity;
import com.zalvoza.bbappyjjc.databinding.AcBookdetailBinding;
import com.zalvoza.bbappyjjc.dialog.CancelCollectDialog;
import com.zalvoza.bbappyjjc.dialog.CollectDialog;

/**
 * kind 0: 关闭页面 — activity.finish()
 * kind 1: 移除广告 — 移除banner
 * kind 2: 收藏 — 显示对应dialog
 * 其他: 交由 RemoteRepository.fetchPlatform 处理
 */
public final class BookDetailClickListener extends ThrottledClickListener {
    /**
     * Fixed at construction. Every value other than 0, 1 and 2 falls through to the platform
     * request.
     */
    public final int kind;
    public final BookDetailActivity activity;

    public BookDetailClickListener(BookDetailActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onThrottledClick(View v) {
        switch (kind) {
            case 0:
                // 关闭页面
                activity.finish();
                break;
            case 1:
                // 移除广告
                activity.mViewBinding.fmContent.removeAllViews();
                activity.mViewBinding.rlBanner.setVisibility(View.GONE);
                break;
            case 2:
                // 收藏 / 取消收藏
                if (activity.isCollected) {
                    // The dialog listener is attached only when the dialog is first created. It
                    // therefore keeps wrapping the listener instance that built it, even when a
                    // later click comes from another instance.
                    if (activity.cancelCollectDialog == null) {
                        activity.cancelCollectDialog = new CancelCollectDialog();
                        activity.cancelCollectDialog.listener = new CancelCollectCallback(this,0);
                    }
                    // The tag lets the fragment manager tell the two dialogs apart.
                    activity.cancelCollectDialog.show(activity.getSupportFragmentManager(), "cancelcollect");
                } else {
                    if (activity.collectDialog == null) {
                        activity.collectDialog = new CollectDialog();
                        activity.collectDialog.listener = new AdCallback(this,0);
                    }
                    activity.collectDialog.show(activity.getSupportFragmentManager(), "collect");
                }
                break;
            default:
                // Handler kind 1 for this activity; false uses the cached platform when there is one.
                RepositoryHolder.repository.fetchPlatform(new MultiCallbackHandler(activity, 1), false);
                break;
        }
    }
}

/*
 * One class implements five listener interfaces, and kind decides which branch of which callback
 * does any work, with listener cast to the type that branch expects. Kinds 3 and 9 refresh the
 * about list and the story favourites, 4 ends load-more, 6 drives the update dialog's download, 10
 * handles the listening popup's reward ad, and 11 saves the share card once permission is granted.
 * Callbacks whose kind does not match, and the empty methods, ignore the call.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.refresh;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.WelfareTaskListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.ActionCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ShareVideoDialog;
import com.bytedance.sdk.commonsdk.biz.proguard.files.FileShareUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.ListenerVipDialog;
import com.bytedance.sdk.commonsdk.biz.proguard.listen.VipPopupClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.listener.PermissionCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.UpdateClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.UpdateDialog;
import com.king.app.updater.callback.UpdateCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mmkv.MMKV;
import com.umeng.umlink.UMLinkListener;
import com.zalvoza.bbappyjjc.activity.setting.AboutusActivity;
import com.zalvoza.bbappyjjc.fragment.collect.StoryCollectHomement;

import java.io.File;
import java.util.Map;

/**
 * Refresh, load-more, download and Umeng link callbacks owned by screens and dialogs; kind picks
 * what the listener (the owner) does. Kind 1 is the install-parameter request that follows the
 * privacy consent; nothing in the app reads the parameters.
 */
public final class AdCallback implements OnRefreshLoadMoreListener, UpdateCallback, UMLinkListener, PermissionCallback,
        WelfareTaskListener {
    /**
     * Typed as Object because its real type depends on kind; a wrong pairing fails with a
     * ClassCastException only when the callback fires.
     */
    public final Object listener;
    public final int kind;

    public AdCallback(Object listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        switch (kind) {
            case 3:
                ((AboutusActivity) listener).loadAboutList();
                return;
            case 9: {
                StoryCollectHomement fragment = (StoryCollectHomement) listener;
                // The footer view is removed and the no-more-data state lifted before going back
                // to page 1, so paging works again after a pull on a list that had reached its
                // end.
                fragment.adapter.removeFooterView(fragment.footView);
                fragment.binding.refreshLayout.setNoMoreData(false);
                fragment.binding.refreshLayout.setEnableLoadMore(true);
                fragment.pageIndex = 1;
                fragment.loadFavorites();
                return;
            }
            default:
        }
    }

    /**
     * The help list comes in one page, so loading more only ends the footer. Kind 9, the story
     * favorites: a push loads the next page (a pull, kind 9 above, starts again from page 1).
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        switch (kind) {
            case 4:
                refreshLayout.finishLoadMoreWithNoMoreData();
                return;
            case 9: {
                StoryCollectHomement fragment = (StoryCollectHomement) listener;
                // pageIndexPlus runs before loadFavorites, so the load sees the updated page
                // index.
                fragment.pageIndexPlus();
                fragment.loadFavorites();
                return;
            }
            default:
        }
    }

    @Override
    public final void onDownloading(boolean isDownloading) {
    }

    @Override
    public final void onStart(String url) {
    }

    /**
     * The update dialog's bar shows the downloaded share, e.g. 5 of 20 MB as 25.
     */
    @Override
    public final void onProgress(long progress, long total, boolean isChanged) {
        // The total > 0 check keeps an unknown or zero size from dividing by zero. Multiplying by
        // 100 before dividing keeps small shares from being lost: 5 * 100 / 20 is 25, while 5 / 20
        // * 100 would be 0 in long arithmetic.
        if (kind == 6 && isChanged && total > 0) {
            ((UpdateClickListener) listener).dialog.progressBar.setProgress((int) (progress * 100 / total));
        }
    }

    /**
     * The downloaded package is handed to the installer through the app's FileProvider.
     */
    @Override
    public final void onFinish(File file) {
        if (kind == 6) {
            Context context = ((UpdateClickListener) listener).dialog.appContext;
            // The result of getUri is passed straight to startActivity, so it is an Intent despite
            // its name.
            context.startActivity(FileShareUtils.getUri(context, file, FileShareUtils.getAuthority(context)));
        }
    }

    @Override
    public final void onError(Exception e) {
        if (kind == 6) {
            UpdateDialog dialog = ((UpdateClickListener) listener).dialog;
            // On a download error the progress layout gives way to uploadGroup, and a fixed toast
            // is shown on the dialog's appContext.
            dialog.progressLayout.setVisibility(View.GONE);
            dialog.uploadGroup.setVisibility(View.VISIBLE);
            ToastUtils.show(dialog.appContext, "下载失败，请稍后再试");
        }
    }

    /**
     * Storage may be written. Kind 11, ShareVideoDialog's save button and QR long press (dialog.ShareQrLongClickListener): the
     * share card is saved to the gallery.
     */
    @Override
    public final void onGranted() {
        if (kind == 11) {
            ActionCallback.saveCard((ShareVideoDialog) listener);
        }
    }

    @Override
    public final void onDenied() {
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onInstall(Map<String, String> params) {
    }

    @Override
    public final void onError(String error) {
    }

    /**
     * Kind 10, the listening popup's reward ad failed: 1 to load, else to reward.
     */
    @Override
    public final void onResult(int result) {
        if (kind == 10) {
            LoadingUtils.dismiss();
            // Example: a result of 2, or any value other than 1, shows the reward-failure toast.
            ToastUtils.show(((VipPopupClickListener) listener).owner.activity, result == 1 ? "获取广告失败！" : "获取奖励失败！");
        }
    }

    /**
     * Kind 10: the reward ad adds the configured GET_HOURS minutes to the listening time left
     * (kept in seconds), e.g. "30" adds 1800.
     */
    @Override
    public final void onSuccess() {
        if (kind == 10) {
            LoadingUtils.dismiss();
            ListenerVipDialog dialog = ((VipPopupClickListener) listener).owner;
            String minutes = dialog.activity.hoursText;
            // A null or empty setting adds nothing. Text that is only spaces or is not a number,
            // such as "30m", makes parseInt throw before anything is stored.
            int added = TextUtils.isEmpty(minutes) ? 0 : Integer.parseInt(minutes.trim()) * 60;
            // The read and the write use the same key in the default MMKV instance, so rewards add
            // up. Example: 600 seconds left plus "30" stores 2400.
            MMKV.defaultMMKV().putInt("LISTEN_LAST_TIME", MMKV.defaultMMKV().getInt("LISTEN_LAST_TIME", 0) + added);
            // refreshTimeTip runs after the store, so any read of LISTEN_LAST_TIME it makes sees
            // the new total before the dialog closes.
            dialog.activity.refreshTimeTip();
            dialog.dismiss();
        }
    }
}

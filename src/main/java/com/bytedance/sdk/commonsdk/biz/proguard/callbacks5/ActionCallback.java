/*
 * Serves permission answers, refresh pulls and story SDK results for several screens, picking the
 * branch by kind and casting owner to the type that branch expects. A kind with no case in a
 * method falls to default and does nothing, and a kind paired with the wrong owner type throws
 * ClassCastException. onGranted passes its popup to the static saveCard, which turns the shown
 * card into a gallery image.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks5;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.IdleTaskDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.collect.CancelFavoriteConfirm;
import com.bytedance.sdk.commonsdk.biz.proguard.collect.HistoryFragmentHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ShareTaskDialog;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ShareVideoDialog;
import com.bytedance.sdk.commonsdk.biz.proguard.drama.ShareTaskPopup;
import com.bytedance.sdk.commonsdk.biz.proguard.listener.PermissionCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.nov.api.INovCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.zalvoza.bbappyjjc.activity.setting.HelpFeedBackActivity;
import com.zalvoza.bbappyjjc.databinding.FmCollectBinding;
import com.zalvoza.bbappyjjc.fragment.collect.CollectHomement;
import com.zalvoza.bbappyjjc.fragment.collect.StoryCollectHomement;
import com.zalvoza.bbappyjjc.fragment.collect.StoryHistoryHomement;

import java.util.List;

/**
 * Story SDK answers and refresh pulls; kind picks the screen. Kind 0 reloads the help list on a
 * pull; kind 4 is a page of the collection's story tab, shown as the other tabs' pages are; kind 6
 * a page of the story history (as CallbackAdapter 6 is of the story favorites).
 */
public final class ActionCallback implements INovCallback, OnRefreshListener, PermissionCallback {
    public final Object owner;
    public final int kind;

    public ActionCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * Storage may be written. Kinds 2 and 3 (ShareTaskPopup's share button and QR long press, dialog.ShareQrLongClickListener
     * 0/1) and 7 (ShareTaskDialog's save button and QR long press): the share card is saved to the
     * gallery.
     */
    @Override
    public final void onGranted() {
        // Owner must be a popup that saveCard recognises. Its last branch casts to
        // ShareVideoDialog, so any other BasePopupView throws there.
        switch (kind) {
            case 2:
            case 3:
            case 7:
                saveCard((BasePopupView) owner);
                return;
            default:
        }
    }

    /**
     * A denial shows nothing and saves nothing.
     */
    @Override
    public final void onDenied() {
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        switch (kind) {
            case 0:
                // The spinner is stopped before bodyMethod() runs, not after its work finishes.
                refreshLayout.finishRefresh();
                ((HelpFeedBackActivity) owner).bodyMethod();
                return;
            default:
        }
    }

    @Override
    public final void onSuccess(Object data, DJXOthers others) {
        switch (kind) {
            case 4:
                CollectHomement fragment = (CollectHomement) owner;
                // Stories are wrapped as VideoBack items by HistoryFragmentHolder.asVideos, so
                // this tab's items hold the same type as the other collection tabs.
                List page = HistoryFragmentHolder.asVideos((List) data);
                if (fragment.pageIndex == 1) {
                    fragment.items.clear();
                }
                fragment.items.addAll(page);
                fragment.adapter.notifyDataSetChanged();
                fragment.binding.refreshLayout.finishRefresh();
                fragment.binding.refreshLayout.finishLoadMore();
                // For example, with pageSize 20 a page of 12 marks no more data. Load-more is not
                // turned off here, unlike kind 6.
                if (page.size() < fragment.pageSize) {
                    fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    // The footer may be shown already, from an earlier short page.
                    if (fragment.footView.getParent() == null) {
                        fragment.adapter.addFooterView(fragment.footView);
                    }
                }
                // isFirstLoad lets only the first successful page switch the load state and queue
                // the idle task. It is cleared on every success.
                if (fragment.isFirstLoad) {
                    fragment.loadService.showSuccess();
                    // The IdleTaskDispatcher is queued on this thread's looper, so it runs when
                    // the message queue next goes idle rather than inside this callback.
                    Looper.myQueue().addIdleHandler(new IdleTaskDispatcher(this, 7));
                }
                fragment.isFirstLoad = false;
                LoadingUtils.dismiss();
                return;
            case 5: {
                // A story left the story favourites (CancelFavoriteConfirm 1): its row goes.
                CancelFavoriteConfirm confirm = (CancelFavoriteConfirm) owner;
                ((StoryCollectHomement) confirm.fragment).items.remove(confirm.position);
                // The adapter is told about the same index that was removed from items, so its
                // rows stay aligned with the list.
                confirm.adapter.notifyItemRemoved(confirm.position);
                LoadingUtils.dismiss();
                return;
            }
            case 6: {
                List stories = (List) data;
                StoryHistoryHomement history = (StoryHistoryHomement) owner;
                history.binding.refreshLayout.finishRefresh();
                history.binding.refreshLayout.finishLoadMore();
                // On page 1 the list is replaced, and later pages append: 20 stories on page 1
                // then 20 on page 2 leave 40 items.
                if (history.pageIndex == 1) {
                    history.items.clear();
                }
                history.items.addAll(stories);
                history.adapter.notifyDataSetChanged();
                if (stories.size() < history.pageSize) {
                    // The footer may be shown already: the screen adds it when it is built.
                    if (history.footView.getParent() == null) {
                        history.adapter.addFooterView(history.footView);
                    }
                    history.binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    // Load-more is switched off after a short page. HistoryFragmentHolder's
                    // onRefresh turns it back on when the list is pulled again.
                    history.binding.refreshLayout.setEnableLoadMore(false);
                }
                // hasMore works as a first-load flag: it is still set only before the first
                // success, and it is cleared right after.
                if (history.hasMore) {
                    history.loadService.showSuccess();
                    Looper.myQueue().addIdleHandler(new IdleTaskDispatcher(this, 12));
                }
                history.hasMore = false;
                return;
            }
            default:
        }
    }

    @Override
    public final void onError(DJXError error) {
        switch (kind) {
            case 4:
                // A failed page is stepped back with pageIndexMinus, so the index points at the
                // last loaded page. No error page is shown for this tab.
                CollectHomement fragment = (CollectHomement) owner;
                ToastUtils.show(fragment.context, "网络异常，请稍后再试");
                fragment.pageIndexMinus();
                fragment.binding.refreshLayout.finishRefresh();
                fragment.binding.refreshLayout.finishLoadMore();
                LoadingUtils.dismiss();
                return;
            case 5:
                // A failed removal shows the SDK's own message, and the row stays in the list.
                ToastUtils.show(((CancelFavoriteConfirm) owner).fragment.context, error.msg);
                LoadingUtils.dismiss();
                return;
            case 6: {
                StoryHistoryHomement history = (StoryHistoryHomement) owner;
                ToastUtils.show(history.context, "网络异常，请稍后再试");
                // The error page replaces the screen only before any page has loaded. Later
                // failures only toast and step the page back.
                if (history.hasMore) {
                    history.loadService.showCallback(ErrorStatePage.class);
                }
                history.pageIndexMinus();
                history.binding.refreshLayout.finishRefresh();
                history.binding.refreshLayout.finishLoadMore();
                return;
            }
            default:
        }
    }

    /** Saves the card a share sheet shows (its picture, title and QR code) to the gallery. */
    public static void saveCard(BasePopupView popup) {
        // The card view is picked by popup class, and ShareVideoDialog is the fallback for any
        // other popup.
        View card;
        if (popup instanceof ShareTaskPopup) {
            card = ((ShareTaskPopup) popup).contentLayout;
        } else if (popup instanceof ShareTaskDialog) {
            card = ((ShareTaskDialog) popup).llContent;
        } else {
            card = ((ShareVideoDialog) popup).llContent;
        }
        // The drawing cache is switched on before getDrawingCache() so that a bitmap of the card's
        // current drawing is produced.
        card.setDrawingCacheEnabled(true);
        Bitmap bitmap = card.getDrawingCache();
        Context context = popup.getContext();
        // The image is stored with the title "share" and no description. The toast follows
        // insertImage directly, and the returned URI is not read.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, "share", null);
        ToastUtils.show(context, "已保存");
    }
}

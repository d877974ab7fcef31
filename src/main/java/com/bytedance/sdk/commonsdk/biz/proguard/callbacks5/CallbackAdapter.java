package com.bytedance.sdk.commonsdk.biz.proguard.callbacks5;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.WelfareTaskListener;
import android.os.Looper;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.C;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.IdleTaskDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.CoinResponseConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.CoinRewardDialog;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.AgreementCheckListener;
import com.bytedance.sdk.commonsdk.biz.proguard.collect.CancelFavoriteConfirm;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.bytedance.sdk.nov.api.INovCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mmkv.MMKV;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.umeng.message.api.UPushSettingCallback;
import com.zalvoza.bbappyjjc.activity.setting.SettingActivity;
import com.zalvoza.bbappyjjc.fragment.collect.CollectHomement;
import com.zalvoza.bbappyjjc.fragment.collect.HistoryHomement;
import com.zalvoza.bbappyjjc.fragment.collect.StoryCollectHomement;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.zalvoza.bbappyjjc.activity.video.VideoTypeListActivity;

/**
 * SDK callbacks owned by screens and listeners (the target); kind picks what is done with the
 * answer.
 */
public final class CallbackAdapter implements UPushSettingCallback, WelfareTaskListener, INovCallback, OnRefreshLoadMoreListener {
    public final Object target;
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Umeng push's answer. Kind 1: push is on; the setting is stored before the screen says so.
     * Also the reward ad's. Kind 3: the repeat-coin offer's ad (ClickHandler 18) was watched, so
     * the extra coins are claimed; the timestamp in whole seconds is both sent and signed.
     */
    @Override
    public final void onSuccess() {
        switch (kind) {
            case 1: {
                MMKV.defaultMMKV().putBoolean("pushEnable", true);
                SettingActivity activity = (SettingActivity) ((AgreementCheckListener) target).activity;
                activity.runOnUiThread(new C(activity, 7));
                return;
            }
            case 3: {
                String timestamp = "" + System.currentTimeMillis() / 1000L;
                RepositoryHolder.repository.getApiService().receiveAgainCoin(timestamp, TaskHelper.sign(timestamp, ""))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new CoinResponseConsumer(this, 0), new CoinResponseConsumer(this, 1))
                        .isDisposed();
                return;
            }
            default:
        }
    }

    /**
     * Kind 3: the reward ad failed, 1 to load, else to reward.
     */
    @Override
    public final void onResult(int result) {
        LoadingUtils.dismiss();
        CoinRewardDialog dialog = (CoinRewardDialog) ((ClickHandler) target).target;
        ToastUtils.show(dialog.fragment.context, result == 1 ? "获取广告失败！" : "获取奖励失败！");
    }

    /**
     * The story SDK's answer. Kind 4: a story left the collection (CancelFavoriteConfirm 0), so its
     * row goes from the list at the position the confirm holds. Kind 6: a page of the story
     * favorites; page 1 replaces the list, a page shorter than pageSize is the last one.
     */
    @Override
    public final void onSuccess(Object data, DJXOthers others) {
        switch (kind) {
            case 4: {
                CancelFavoriteConfirm confirm = (CancelFavoriteConfirm) target;
                ((CollectHomement) confirm.fragment).items.remove(confirm.position);
                confirm.adapter.notifyItemRemoved(confirm.position);
                LoadingUtils.dismiss();
                return;
            }
            case 6: {
                List page = (List) data;
                StoryCollectHomement fragment = (StoryCollectHomement) target;
                fragment.binding.refreshLayout.finishRefresh();
                fragment.binding.refreshLayout.finishLoadMore();
                if (fragment.pageIndex == 1) {
                    fragment.items.clear();
                }
                fragment.items.addAll(page);
                fragment.adapter.notifyDataSetChanged();
                if (page.size() < fragment.pageSize) {
                    // The footer may be shown already: the screen adds it when it is built.
                    if (fragment.footView.getParent() == null) {
                        fragment.adapter.addFooterView(fragment.footView);
                    }
                    fragment.binding.refreshLayout.finishLoadMoreWithNoMoreData();
                    fragment.binding.refreshLayout.setEnableLoadMore(false);
                }
                if (fragment.hasMore) {
                    fragment.loadService.showSuccess();
                    Looper.myQueue().addIdleHandler(new IdleTaskDispatcher(this, 11));
                }
                fragment.hasMore = true;
                return;
            }
            default:
        }
    }

    @Override
    public final void onError(DJXError error) {
        switch (kind) {
            case 4: {
                CancelFavoriteConfirm confirm = (CancelFavoriteConfirm) target;
                ToastUtils.show(((CollectHomement) confirm.fragment).context, error.msg);
                LoadingUtils.dismiss();
                return;
            }
            case 6: {
                StoryCollectHomement fragment = (StoryCollectHomement) target;
                ToastUtils.show(fragment.context, "网络异常，请稍后再试");
                if (fragment.hasMore) {
                    fragment.loadService.showCallback(ErrorStatePage.class);
                }
                fragment.binding.refreshLayout.finishRefresh();
                fragment.binding.refreshLayout.finishLoadMore();
                return;
            }
            default:
        }
    }

    /**
     * Pull-to-refresh. Kind 2: the topic list starts again from page 1. Kind 5, the history list: a
     * pull starts again from page 1 with loading back on.
     */
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        switch (kind) {
            case 2: {
                VideoTypeListActivity activity = (VideoTypeListActivity) target;
                activity.resetPageIndex();
                activity.loadRecommendList();
                return;
            }
            case 5: {
                HistoryHomement fragment = (HistoryHomement) target;
                fragment.adapter.removeFooterView(fragment.footView);
                fragment.binding.refreshLayout.setNoMoreData(false);
                fragment.binding.refreshLayout.setEnableLoadMore(true);
                fragment.pageIndex = 1;
                fragment.loadHistoryPage();
                return;
            }
            default:
        }
    }

    /**
     * Kind 5, the history list: a push loads the next page.
     */
    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        switch (kind) {
            case 5: {
                HistoryHomement fragment = (HistoryHomement) target;
                fragment.pageIndexPlus();
                fragment.loadHistoryPage();
                return;
            }
            default:
        }
    }

    @Override
    public final void onFailure(String errorCode, String errorMessage) {
        switch (kind) {
            case 1: {
                SettingActivity activity = (SettingActivity) ((AgreementCheckListener) target).activity;
                activity.runOnUiThread(() -> ToastUtils.show(activity.mContext, "打开通知失败！error:" + errorMessage));
                return;
            }
            default:
        }
    }
}

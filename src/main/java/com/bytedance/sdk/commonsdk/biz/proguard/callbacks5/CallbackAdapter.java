package com.bytedance.sdk.commonsdk.biz.proguard.callbacks5;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.C;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.AgreementCheckListener;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.tencent.mmkv.MMKV;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.message.api.UPushSettingCallback;
import com.zalvoza.bbappyjjc.activity.setting.SettingActivity;
import com.zalvoza.bbappyjjc.activity.video.VideoTypeListActivity;

/**
 * SDK callbacks owned by screens and listeners (the target); kind picks what is done with the
 * answer.
 */
public final class CallbackAdapter implements UPushSettingCallback, OnRefreshListener {
    public final Object target;
    public final int kind;

    public CallbackAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Umeng push's answer. Kind 1: push is on; the setting is stored before the screen says so.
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
            default:
        }
    }

    /**
     * Kind 2: a category's video grid pulled down reloads its first page.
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

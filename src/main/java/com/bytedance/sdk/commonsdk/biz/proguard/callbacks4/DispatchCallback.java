package com.bytedance.sdk.commonsdk.biz.proguard.callbacks4;

import com.zalvoza.bbappyjjc.base.BaseActivity;

/**
 * The episode picker's owner: the episode chosen in a VideoCountDialog is played by activity.
 * kind 0 = CSJShortVideoDetailActivity, 1 = DramaDetailActivity, 2 = LocalShortVideoActivity,
 * other kinds = LocalVipShortVideoActivity.
 */
public final class DispatchCallback {
    /**
     * Which screen activity is. The class doc's numbering must stay in step with the callers that
     * pass it.
     */
    public final int kind;
    public final BaseActivity activity;

    public DispatchCallback(BaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}

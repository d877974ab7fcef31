/*
 * Starts the ad unlock of a VIP short video when its button is tapped. Once the fast-click and
 * login checks pass, it shows loading and asks the shared ad loader for the ad whose id comes from
 * the video's fee data. From there the VipAdCallback built here dismisses loading and reports the
 * result.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdManager;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.WelfareTaskListener;
import com.zalvoza.bbappyjjc.activity.video.LocalVipShortVideoActivity;

public final class UnlockClickListener extends ThrottledClickListener {
    public final LocalVipShortVideoActivity activity;
    
    public UnlockClickListener(LocalVipShortVideoActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onThrottledClick(View v) {
        // A fast click or a failed login check does nothing at all; no loading is shown, so
        // nothing needs dismissing.
        if (TaskHelper.isFastClick()) {
        } else if (!TaskHelper.checkLogin()) {
        } else {
            LoadingUtils.show(activity);
            AdLoader loadAd = AdManager.sharedLoader;
            LocalVipShortVideoActivity localVipShortVideo2 = activity;
            String str5 = localVipShortVideo2.videoBack.shortFee.androidAdId;
            int i7 = 0;
            int i8 = 0;
            WelfareTaskListener slideClickCallback11 = new VipAdCallback(this);
            loadAd.loadAd(2, localVipShortVideo2, str5, i7, i8, null, slideClickCallback11);
        }
    }
}

/*
 * Receives the outcome of the VIP unlock ad started by UnlockClickListener. A failure dismisses
 * loading and shows a toast. Success builds a watch request from the ad id, the short id and the
 * episode indexes to unlock, then sends it on the IO scheduler; WatchVipAdConsumer handles the
 * reply on the main thread.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import android.content.Context;

import com.library.net.bean.WatchVipAdRequestBean;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.WelfareTaskListener;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.zalvoza.bbappyjjc.activity.video.LocalVipShortVideoActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class VipAdCallback implements WelfareTaskListener {
    public final UnlockClickListener host;
    
    public VipAdCallback(UnlockClickListener host) {
        this.host = host;
    }
    
    @Override
    public void onResult(int state) {
        LoadingUtils.dismiss();
        // State 1 gets the ad-fetch failure toast; every other state gets the reward failure
        // toast.
        if (state == 1) {
            Context tastyToast = host.activity.mContext;
            String string = "获取广告失败！";
            ToastUtils.show(tastyToast, string);
        } else {
            Context tastyToast3 = host.activity.mContext;
            String string2 = "获取奖励失败！";
            ToastUtils.show(tastyToast3, string2);
        }
    }
    
    @Override
    public void onSuccess() {
        WatchVipAdRequestBean watchVipAdRequestBean = new WatchVipAdRequestBean();
        WatchVipAdRequestBean watchVipAdRequestBean2 = watchVipAdRequestBean;
        String adId = host.activity.videoBack.shortFee.androidAdId;
        watchVipAdRequestBean2.adId = adId;
        watchVipAdRequestBean2.shortId = host.activity.videoBack.shortFee.episode;
        int[] iArr = new int[6];
        // Indexes start just after the current episode: with episodeIndex 4 and unlockEpisode 3,
        // the array holds 5, 6, 7 and then zeros. It has six slots, so at most six indexes fit.
        for (int i = 0; i < host.activity.videoBack.shortFee.unlockEpisode; i++) {
            int index = i + host.activity.detailBack.episodeIndex + 1;
            iArr[i] = index;
        }
        watchVipAdRequestBean2.shortSubIndexs = iArr;
        // Loading stays visible here; the reply consumer dismisses it.
        host.activity.getApiService().watchVipAd(watchVipAdRequestBean2).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WatchVipAdConsumer(this, 0), new WatchVipAdConsumer(this, 1)).isDisposed();
    }
}

/*
 * Finishes a watch-ad welfare task once the ad step started by WatchAdClickListener reports back.
 * A failure dismisses the loading indicator and shows a toast. On success, it builds a
 * FinishWatchAdBean, serializes it with Gson, puts the encrypted JSON into a KeyBean, and sends it
 * with a timestamp and a signature to finishWelfareWatchAd.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.WelfareTaskListener;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.RequestConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ResponseDispatchConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.google.gson.Gson;
import com.library.net.bean.FinishWatchAdBean;
import com.library.net.bean.KeyBean;
import com.zalvoza.bbappyjjc.fragment.MoneyFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


public final class WatchAdCallback implements WelfareTaskListener {
    public final WatchAdClickListener owner;

    public WatchAdCallback(WatchAdClickListener watchAdClickListener) {
        this.owner = watchAdClickListener;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.ads.WelfareTaskListener
    public final void onResult(int i) {
        // Code 1 maps to the ad failure toast; any other code shows the reward failure toast.
        LoadingUtils.dismiss();
        WatchAdClickListener watchAdClickListener = this.owner;
        if (i == 1) {
            MoneyFragment moneyFragment = watchAdClickListener.fragment;
            ToastUtils.show(moneyFragment.context, "获取广告失败！");
            return;
        }
        MoneyFragment moneyFragment2 = watchAdClickListener.fragment;
        ToastUtils.show(moneyFragment2.context, "获取奖励失败！");
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.ads.WelfareTaskListener
    public final void onSuccess() {
        FinishWatchAdBean finishWatchAdBean = new FinishWatchAdBean();
        WatchAdClickListener watchAdClickListener = this.owner;
        // The welfare's taskNum serves as the ad id, both in the encrypted body and in the signed
        // text.
        finishWatchAdBean.adId = watchAdClickListener.welfare.taskNum;
        String json = new Gson().toJson(finishWatchAdBean);
        String str = "" + (System.currentTimeMillis() / 1000);
        // The signed parameter text is "adId" plus taskNum, for example "adId5" when taskNum is 5.
        // It is paired with the seconds timestamp.
        String str2 = "adId" + watchAdClickListener.welfare.taskNum;
        String sign = TaskHelper.sign(str, str2);
        KeyBean keyBean = new KeyBean();
        // The body carries the JSON only in the form TaskHelper.encryptRsa returns, stored in the
        // key field.
        keyBean.key = TaskHelper.encryptRsa(json);
        keyBean.toString();
        // The response consumer receives the welfare bean and the click listener's row index, with
        // type 3; the error consumer gets tag 4.
        RepositoryHolder.repository.getApiService().finishWelfareWatchAd(str, sign, keyBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseDispatchConsumer(this, watchAdClickListener.welfare, watchAdClickListener.index, 3), new RequestConsumer(this, 4)).isDisposed();
    }
}

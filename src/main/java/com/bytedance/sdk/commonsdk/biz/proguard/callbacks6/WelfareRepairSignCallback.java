/*
 * Finishes a repair-sign welfare task after the ad step reports back. It holds the MoneyFragment
 * for toasts, the WelfareBean, and the index of the task row. onResult answers failures with a
 * toast, while onSuccess sends a signed repair-sign request for that row's configId and passes the
 * result to a ResponseDispatchConsumer.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.WelfareTaskListener;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.RequestConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ResponseDispatchConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.library.net.bean.WelfareBean;
import com.zalvoza.bbappyjjc.fragment.MoneyFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class WelfareRepairSignCallback implements WelfareTaskListener {
    public final MoneyFragment fragment;
    public final WelfareBean welfare;
    /**
     * This is an index into welfare.taskList. onSuccess reads the row at this index, so a value
     * outside the list throws IndexOutOfBoundsException.
     */
    public final int taskIndex;

    public WelfareRepairSignCallback(MoneyFragment moneyFragment, WelfareBean welfareBean, int i) {
        this.fragment = moneyFragment;
        this.welfare = welfareBean;
        this.taskIndex = i;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.ads.WelfareTaskListener
    public final void onResult(int i) {
        // Loading is dismissed first. Code 1 shows the ad failure toast, and every other value
        // shows the reward failure toast.
        LoadingUtils.dismiss();
        MoneyFragment moneyFragment = this.fragment;
        if (i == 1) {
            ToastUtils.show(moneyFragment.context, "获取广告失败！");
            return;
        }
        ToastUtils.show(moneyFragment.context, "获取奖励失败！");
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.ads.WelfareTaskListener
    public final void onSuccess() {
        int i = this.taskIndex;
        WelfareBean welfareBean = this.welfare;
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("configId", "" + welfareBean.taskList.get(i).configId);
        } catch (JSONException unused) {
        }
        jSONObject.toString();
        // The signature covers the seconds timestamp and "configId" joined with the row's id, for
        // example "configId12" for configId 12.
        String str = "" + (System.currentTimeMillis() / 1000);
        String str2 = "configId" + welfareBean.taskList.get(i).configId;
        String sign = TaskHelper.sign(str, str2);
        HashMap hashMap = new HashMap();
        // The list is read again for the body value, which equals the signed id as long as the row
        // is unchanged.
        hashMap.put("configId", "" + welfareBean.taskList.get(i).configId);
        int i2 = welfareBean.taskList.get(i).configId;
        // The request runs on the io scheduler and is delivered on the main thread. Dispatch type
        // 2 selects the repair-sign handling, and error tag 3 identifies this source.
        RepositoryHolder.repository.getApiService().finishWelfareRepairSign(str, sign, hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseDispatchConsumer(this, welfareBean, i, 2), new RequestConsumer(this, 3)).isDisposed();
    }
}

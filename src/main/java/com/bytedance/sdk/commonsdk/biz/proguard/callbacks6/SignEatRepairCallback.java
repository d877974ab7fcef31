/*
 * Handles the outcome reported through WelfareTaskListener for a repair sign-eat task owned by a
 * WelfareTaskClick. A failure reported through onResult dismisses the loading indicator and shows
 * a toast. onSuccess sends a signed request naming the task's configId and hands the response to
 * main-thread consumers built with codes 5 and 6.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.WelfareTaskListener;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.RequestConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.ResponseConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.library.net.bean.WelfareBean;
import com.zalvoza.bbappyjjc.base.BaseFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignEatRepairCallback implements WelfareTaskListener {
    public final WelfareTaskClick owner;
    public final WelfareBean.TaskBean task;

    public SignEatRepairCallback(WelfareTaskClick welfareTaskClick, WelfareBean.TaskBean taskBean) {
        this.owner = welfareTaskClick;
        this.task = taskBean;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.ads.WelfareTaskListener
    public final void onResult(int i) {
        // Loading is dismissed before either toast. Code 1 shows "获取广告失败！", and every other code,
        // 0 included, shows "获取奖励失败！".
        LoadingUtils.dismiss();
        WelfareTaskClick welfareTaskClick = this.owner;
        if (i == 1) {
            BaseFragment fragment = welfareTaskClick.fragment;
            ToastUtils.show(fragment.context, "获取广告失败！");
            return;
        }
        BaseFragment fragment2 = welfareTaskClick.fragment;
        ToastUtils.show(fragment2.context, "获取奖励失败！");
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.ads.WelfareTaskListener
    public final void onSuccess() {
        WelfareBean.TaskBean taskBean = this.task;
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("configId", "" + taskBean.configId);
        } catch (JSONException unused) {
        }
        jSONObject.toString();
        // The seconds timestamp is signed together with "configId" followed by the id; configId 7,
        // for example, gives "configId7".
        String str = "" + (System.currentTimeMillis() / 1000);
        String str2 = "configId" + taskBean.configId;
        String sign = TaskHelper.sign(str, str2);
        HashMap hashMap = new HashMap();
        // The body sends the same id as text under configId, so it matches the signed parameter
        // text built above.
        hashMap.put("configId", "" + taskBean.configId);
        // The response consumer receives taskBean along with code 5; the error consumer gets code
        // 6.
        RepositoryHolder.repository.getApiService().finishWelfareRepairSignEat(str, sign, hashMap).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseConsumer(5, this, taskBean), new RequestConsumer(this, 6)).isDisposed();
    }
}

package com.bytedance.sdk.commonsdk.biz.proguard.cash;

import com.alipay.sdk.app.OpenAuthTask;
import com.bytedance.sdk.commonsdk.biz.proguard.adevents.AdCallbackHub;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.TXDataCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.TXResultConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.PayResultListener;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.library.net.bean.BindBean;
import com.zalvoza.bbappyjjc.activity.cash.TXActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * The withdrawal page's Alipay binding: Alipay authorises the account (PayResultListener takes its
 * answer), then bindUser binds it and TXResultConsumer 0/1 refresh the page.
 */
public final class CashAuthHandler {
    public final TXDataCallback holder;

    public CashAuthHandler(TXDataCallback holder) {
        this.holder = holder;
    }

    /** Loading stays up until the page shows the answer. */
    public final void auth() {
        // holder.activity is read on each call, so this uses the page holder holds now.
        TXActivity activity = holder.activity;
        LoadingUtils.show(activity.mContext);
        Map<String, String> params = new HashMap<>();
        params.put("url", "https://authweb.alipay.com/auth?auth_type=PURE_OAUTH_SDK&scope=auth_user&state=bind");
        // The activity is held weakly, so a pending Alipay answer does not keep a closed page
        // alive. The answer goes to AdCallbackHub 0.
        new OpenAuthTask(activity).execute(activity.getPackageName(), OpenAuthTask.BizType.AccountAuth, params,
                new PayResultListener(new WeakReference(activity), new AdCallbackHub(this, 0))::onPayResult, true);
    }

    /**
     * authCode comes from Alipay's answer. The call runs on the io thread, and consumer 0 (result)
     * and 1 (error) run on the main thread.
     */
    public final void bind(String authCode) {
        TXActivity activity = holder.activity;
        BindBean bindBean = new BindBean();
        bindBean.authCode = authCode;
        activity.getApiService().bindUser(bindBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TXResultConsumer(activity, 0), new TXResultConsumer(activity, 1));
    }
}

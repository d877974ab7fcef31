package com.bytedance.sdk.commonsdk.biz.proguard.pay;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.result.CallbackDispatcher;
import com.library.net.bean.PayResult;
import com.zalvoza.bbappyjjc.activity.cash.ChargeResultActivity;
import com.zalvoza.bbappyjjc.activity.cash.ChargeVipActivity;

import java.util.Map;

import org.slf4j.Logger;

/**
 * The app's Alipay payment: delegate holds the VIP screen's callback while a payment runs, and
 * handler takes Alipay's answer on the main thread.
 */
public final class AdLoadCallback {
    public Object delegate;
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message message) {
            // The loading indicator is dismissed and delegate is cleared for every message,
            // whatever its what. A second message then finds delegate null and starts nothing.
            LoadingUtils.dismiss();
            if (message.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) message.obj);
                payResult.getResult();
                // Only status "9000" counts as success. Any other status, including null,
                // opens ChargeResultActivity with type 2.
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    CallbackDispatcher callbackDispatcher = (CallbackDispatcher) delegate;
                    if (callbackDispatcher != null) {
                        Logger logger = RemoteRepository.logger;
                        RepositoryHolder.repository.fetchUserInfo(new MultiCallbackHandler(callbackDispatcher, 3), true);
                    }
                } else {
                    CallbackDispatcher callbackDispatcher2 = (CallbackDispatcher) delegate;
                    if (callbackDispatcher2 != null) {
                        Intent intent = new Intent(((ChargeVipActivity) callbackDispatcher2.delegate).mContext, ChargeResultActivity.class);
                        intent.putExtra("type", 2);
                        ((ChargeVipActivity) callbackDispatcher2.delegate).startActivity(intent);
                    }
                }
            }
            delegate = null;
        }
    };
}

/*
 * Receives JCPHBActivity's request results as an RxJava Consumer. Type 0 passes a BaseResponse to
 * onTypesLoaded, and any other type passes a Throwable to onRequestError. Because the cast follows
 * the type, each instance must be subscribed as the success or error callback that matches its
 * type, or the cast throws ClassCastException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.phbcallbacks;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.fragment.phb.JCPHBActivity;

import io.reactivex.functions.Consumer;

public final class PhbResponseConsumer implements Consumer {
    public final int type;
    public final JCPHBActivity activity;

    public PhbResponseConsumer(JCPHBActivity jcphbActivity, int i) {
        type = i;
        activity = jcphbActivity;
    }

    @Override
    public final void accept(Object obj) {
        int i = type;
        JCPHBActivity jcphbActivity = activity;
        switch (i) {
            case 0:
                JCPHBActivity.onTypesLoaded(jcphbActivity, (BaseResponse) obj);
                return;
            default:
                JCPHBActivity.onRequestError(jcphbActivity, (Throwable) obj);
                return;
        }
    }
}

/*
 * RxJava consumer for the listener detail screen; the type given at construction chooses what it
 * does. Types 0, 1, 2 and 4 cast the value to a BaseResponse and pass it to the matching static
 * handler on the activity. Types 3, 5 and every other type treat the value as a Throwable.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.listener.ListenerDetailActivity;

import io.reactivex.functions.Consumer;

public final class DetailResponseConsumer implements Consumer {

    public final ListenerDetailActivity activity;
    public final int type;

    public DetailResponseConsumer(ListenerDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override  // io.reactivex.functions.Consumer
    public void accept(Object obj) {
        ListenerDetailActivity activity = this.activity;
        switch (type) {
            case 0:
                ListenerDetailActivity.handlePraise(activity, (BaseResponse) obj);
                return;
            case 1:
                ListenerDetailActivity.handleDetail(activity, (BaseResponse) obj);
                return;
            case 2:
                ListenerDetailActivity.handleIntroduce(activity, (BaseResponse) obj);
                return;
            // Load failure path: the page switches to the error state and the exception message is
            // shown as a toast.
            case 3:
                Throwable e1 = (Throwable) obj;
                ListenerDetailActivity activity5 = this.activity;
                activity5.getClass();
                e1.printStackTrace();
                activity5.pageState.showCallback(ErrorStatePage.class);
                ToastUtils.show(activity5, e1.getMessage());
                return;
            case 4:
                ListenerDetailActivity.handleRecommend(activity, (BaseResponse) obj);
                return;
            case 5:
                ListenerDetailActivity.handleRequestError(activity, (Throwable) obj);
                return;
            // Fallback error path for negative types and types above 5. It shows a fixed
            // network-error toast and dismisses the loading indicator, but leaves the page state
            // unchanged.
            default:
                Throwable e2 = (Throwable) obj;
                ListenerDetailActivity activity2 = this.activity;
                activity2.getClass();
                e2.printStackTrace();
                ToastUtils.show(activity2, "网络异常，请稍后再试");
                LoadingUtils.dismiss();
                return;
        }
    }

}

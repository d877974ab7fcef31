/*
 * Bridges an RxJava stream to JCListenerActivity. With type 0, each emitted value is cast to
 * BaseResponse and passed to onLoadResult. With any other type, it is cast to Throwable and passed
 * to onLoadError. An instance must therefore only be subscribed where its values have the matching
 * class, or the cast throws ClassCastException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.JCListenerActivity;

import io.reactivex.functions.Consumer;

public final class ListenerResultConsumer implements Consumer {
    public final JCListenerActivity activity;
    // 0 handles a response, anything else an error
    public final int type;

    public ListenerResultConsumer(JCListenerActivity jCListenerActivity, int i) {
        this.type = i;
        this.activity = jCListenerActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                JCListenerActivity.onLoadResult(this.activity, (BaseResponse) obj);
                return;
            default:
                JCListenerActivity.onLoadError(this.activity, (Throwable) obj);
                return;
        }
    }
}

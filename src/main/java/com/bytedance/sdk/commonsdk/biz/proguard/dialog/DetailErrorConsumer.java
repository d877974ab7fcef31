package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;

import io.reactivex.functions.Consumer;

/**
 * A detail request that fails while a detail page is being opened: kind 0 the detail, 1 the
 * introduction. Either way the loading dialog goes and a network notice shows.
 */
public final class DetailErrorConsumer implements Consumer<Throwable> {
    public final Context context;
    public final int kind;

    public DetailErrorConsumer(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void accept(Throwable throwable) {
        throwable.printStackTrace();
        LoadingUtils.dismiss();
        ToastUtils.show(context, "网络异常，请稍后再试");
    }
}

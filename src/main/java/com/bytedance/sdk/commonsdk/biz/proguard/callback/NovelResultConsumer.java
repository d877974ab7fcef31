/*
 * Feeds results of an RxJava request back into JCNovelActivity. When type is 0, the value is cast
 * to BaseResponse for handleListSuccess; for any other type, it is cast to Throwable for
 * handleError. The type chosen at construction must therefore match the stream slot this consumer
 * is attached to.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.JCNovelActivity;

import io.reactivex.functions.Consumer;

public final class NovelResultConsumer implements Consumer {
    public final JCNovelActivity activity;
    // 0 handles a response, anything else an error
    public final int type;

    public NovelResultConsumer(JCNovelActivity jCNovelActivity, int i) {
        this.type = i;
        this.activity = jCNovelActivity;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                JCNovelActivity.handleListSuccess(this.activity, (BaseResponse) obj);
                return;
            default:
                JCNovelActivity.handleError(this.activity, (Throwable) obj);
                return;
        }
    }
}

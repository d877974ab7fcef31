/*
 * Adapts a single RxJava Consumer class to the result and error handlers of
 * LocalVipShortVideoActivity, choosing the handler by the kind fixed at construction.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.video.LocalVipShortVideoActivity;

import io.reactivex.functions.Consumer;

// 请求的回调消费者
public final class ResponseConsumer implements Consumer {
    public final int kind;
    public final LocalVipShortVideoActivity activity;

    public ResponseConsumer(LocalVipShortVideoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object t) {
        // The kind decides the cast. Kinds 0, 2, 4, 6, 7 and 9 expect a BaseResponse, while 1, 3,
        // 5, 8 and any other value expect a Throwable. So an instance must be subscribed in the
        // matching success or error slot, or a ClassCastException is thrown.
        switch (kind) {
            case 0:
                activity.onHistoryCommitted((BaseResponse) t);
                break;
            case 1:
                activity.onIntroduceError((Throwable) t);
                break;
            case 2:
                activity.onVideoDetailResult((BaseResponse) t);
                break;
            case 3:
                activity.onCollectError((Throwable) t);
                break;
            case 4:
                activity.onIntroduceResult((BaseResponse) t);
                break;
            case 5:
                activity.onLoadError((Throwable) t);
                break;
            case 6:
                activity.onPraiseStatusResult((BaseResponse) t);
                break;
            case 7:
                activity.onPraiseActionResult((BaseResponse) t);
                break;
            case 8:
                activity.onActionFailed((Throwable) t);
                break;
            case 9:
                activity.onCollectResult((BaseResponse) t);
                break;
            default:
                activity.onVideoDetailError((Throwable) t);
                break;
        }
    }
}

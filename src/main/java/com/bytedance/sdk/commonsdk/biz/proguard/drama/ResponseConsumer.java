package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.video.LocalVipShortVideoActivity;

import io.reactivex.functions.Consumer;

// 请求的回调消费者
public final class ResponseConsumer implements Consumer {
    /**
     * Chooses which activity handler receives the emitted value; even kinds up to 8 and kind 9
     * take a BaseResponse, odd kinds up to 8 and any other value take a Throwable.
     */
    public final int kind;
    public final LocalVipShortVideoActivity activity;

    public ResponseConsumer(LocalVipShortVideoActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(Object t) {
        // The cast follows kind, so passing a value of the other type to a kind throws
        // ClassCastException.
        switch (kind) {
            case 0:
                LocalVipShortVideoActivity.onHistoryCommitted(activity, (BaseResponse) t);
                break;
            case 1:
                LocalVipShortVideoActivity.onIntroduceError(activity, (Throwable) t);
                break;
            case 2:
                LocalVipShortVideoActivity.onVideoDetailResult(activity, (BaseResponse) t);
                break;
            case 3:
                LocalVipShortVideoActivity.onPraiseError(activity, (Throwable) t);
                break;
            case 4:
                LocalVipShortVideoActivity.onIntroduceResult(activity, (BaseResponse) t);
                break;
            case 5:
                LocalVipShortVideoActivity.onLoadError(activity, (Throwable) t);
                break;
            case 6:
                LocalVipShortVideoActivity.onPraiseStatusResult(activity, (BaseResponse) t);
                break;
            case 7:
                LocalVipShortVideoActivity.onPraiseActionResult(activity, (BaseResponse) t);
                break;
            case 8:
                LocalVipShortVideoActivity.onActionFailed(activity, (Throwable) t);
                break;
            case 9:
                LocalVipShortVideoActivity.onCollectResult(activity, (BaseResponse) t);
                break;
            // Every kind outside 0 to 9 lands here as a video detail error.
            default:
                LocalVipShortVideoActivity.onVideoDetailError(activity, (Throwable) t);
                break;
        }
    }
}

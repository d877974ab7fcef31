/*
 * Acts as an RxJava Consumer for the short-video detail activity, passing each emitted value to
 * one static handler on the activity. The type given at construction picks the handler: 0 generic,
 * 1 detail, 2 introduce, 3 network error, and any other value praise info.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.video.CSJShortVideoDetailActivity;

import io.reactivex.functions.Consumer;

public final class CsjDetailConsumer implements Consumer {
    public final int type;
    public final CSJShortVideoDetailActivity activity;
    public CsjDetailConsumer(CSJShortVideoDetailActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public void accept(Object obj) {
        switch (type) {
            // The cast must match what the stream emits: type 3 expects a Throwable, and every
            // other type expects a BaseResponse. A mismatch throws ClassCastException.
            case 0:
                CSJShortVideoDetailActivity.onGenericResponse(activity, (BaseResponse) obj);
                break;
            case 1:
                CSJShortVideoDetailActivity.onDetailResponse(activity, (BaseResponse) obj);
                break;
            case 2:
                CSJShortVideoDetailActivity.onIntroduceResponse(activity, (BaseResponse) obj);
                break;
            case 3:
                CSJShortVideoDetailActivity.onNetworkError(activity, (Throwable) obj);
                break;
            // Every type other than 0–3 is handled as a praise-info response.
            default:
                CSJShortVideoDetailActivity.onPraiseInfoResponse(activity, (BaseResponse) obj);
                break;
        }
    }
}

/*
 * Routes one RxJava item into a static handler of the video detail activity, chosen by the type
 * given at construction. Type 0 treats the item as a response for the introduce handler, and any
 * other type treats it as an error; the flag goes unchanged to both.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.video.VideoDetailActivity;

import io.reactivex.functions.Consumer;

public final class IntroduceCallback implements Consumer {
    public final int type;
    public final VideoDetailActivity activity;
    public final boolean flag;
    
    public IntroduceCallback(int type, VideoDetailActivity activity, boolean flag) {
        this.type = type;
        this.activity = activity;
        this.flag = flag;
    }
    
    @Override
    public void accept(Object object) {
        VideoDetailActivity videoDetailActivity = activity;
        // Each branch casts without checking, so the type must match what the subscription emits,
        // or the cast throws ClassCastException.
        switch (type) {
            case 0: {
                VideoDetailActivity.onIntroduceResponse(videoDetailActivity, flag, (BaseResponse) object);
                break;
            }
            default: {
                VideoDetailActivity.onRequestError(videoDetailActivity, flag, (Throwable) object);
                break;
            }
        }
    }
}

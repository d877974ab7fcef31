/*
 * RxJava Consumer that handles one side of a VideoTypeListActivity request: type 0 passes a
 * BaseResponse to onRequestSuccess, and any other type passes a Throwable to onRequestError. The
 * value's class must match the type, or the cast throws ClassCastException.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.video.VideoTypeListActivity;

import io.reactivex.functions.Consumer;

public final class ResultConsumer implements Consumer {
    public final int type;
    public final VideoTypeListActivity activity;

    public ResultConsumer(VideoTypeListActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        int type = this.type;
        VideoTypeListActivity activity = this.activity;
        switch (type) {
            case 0:
                VideoTypeListActivity.onRequestSuccess(activity, (BaseResponse) value);
                break;
            default:
                VideoTypeListActivity.onRequestError(activity, (Throwable) value);
                break;
        }
    }
}

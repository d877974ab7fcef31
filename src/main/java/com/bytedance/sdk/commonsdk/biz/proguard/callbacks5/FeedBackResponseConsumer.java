/*
 * Routes one RxJava callback to FeedBackActivity for two requests, the feedback send and the image
 * upload, each with a success and an error consumer. Actions 0 and 1 handle the send's
 * BaseResponse and Throwable, 2 handles the upload's BaseResponse, and any other value handles the
 * upload's Throwable.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks5;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.setting.FeedBackActivity;

import io.reactivex.functions.Consumer;

public final class FeedBackResponseConsumer implements Consumer {
    public final int action;
    public final FeedBackActivity activity;

    public FeedBackResponseConsumer(FeedBackActivity feedBackActivity, int i) {
        this.action = i;
        this.activity = feedBackActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.action;
        FeedBackActivity feedBackActivity = this.activity;
        // The object must match the branch's cast, or a ClassCastException is thrown.
        switch (i) {
            case 0:
                FeedBackActivity.onFeedBackSuccess(feedBackActivity, (BaseResponse) obj);
                return;
            case 1:
                FeedBackActivity.onFeedBackError(feedBackActivity, (Throwable) obj);
                return;
            case 2:
                FeedBackActivity.onUploadImageSuccess(feedBackActivity, (BaseResponse) obj);
                return;
            default:
                FeedBackActivity.onUploadImageError(feedBackActivity, (Throwable) obj);
                return;
        }
    }
}

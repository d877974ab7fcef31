/*
 * Lets one Consumer class serve the RxJava subscriptions of EditCollectActivity: the constructor
 * fixes a code, and accept casts the emitted object and passes it with the activity to a static
 * handler. Even codes 0 to 10 expect a BaseResponse and odd codes a Throwable, so each code must
 * be attached to the success or the error slot that matches; any other code reaches
 * onCollectDeleteError. Success and error codes of one request are not always neighbours: 6 is
 * history deleted while 7 is a thumbs-up delete error.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.handlers;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.collect.EditCollectActivity;

import io.reactivex.functions.Consumer;

/**
 * Forwards a response or an error to the matching {@link EditCollectActivity} handler, chosen by {@code code}.
 */
public final class EditCollectConsumer implements Consumer {
    public final int code;
    public final EditCollectActivity activity;

    @Override
    public final void accept(Object obj) {
        int i = this.code;
        EditCollectActivity activity = this.activity;
        switch (i) {
            case 0:
                EditCollectActivity.onThumbsUpLoaded(activity, (BaseResponse) obj);
                break;
            case 1:
                EditCollectActivity.onThumbsUpLoadError(activity, (Throwable) obj);
                break;
            case 2:
                EditCollectActivity.onCollectLoaded(activity, (BaseResponse) obj);
                break;
            case 3:
                EditCollectActivity.onCollectLoadError(activity, (Throwable) obj);
                break;
            case 4:
                EditCollectActivity.onHistoryLoaded(activity, (BaseResponse) obj);
                break;
            case 5:
                EditCollectActivity.onHistoryLoadError(activity, (Throwable) obj);
                break;
            case 6:
                EditCollectActivity.onHistoryDeleted(activity, (BaseResponse) obj);
                break;
            case 7:
                EditCollectActivity.onThumbsUpDeleteError(activity, (Throwable) obj);
                break;
            case 8:
                EditCollectActivity.onCollectDeleted(activity, (BaseResponse) obj);
                break;
            case 9:
                EditCollectActivity.onHistoryDeleteError(activity, (Throwable) obj);
                break;
            case 10:
                EditCollectActivity.onThumbsUpDeleted(activity, (BaseResponse) obj);
                break;
            default:
                EditCollectActivity.onCollectDeleteError(activity, (Throwable) obj);
                break;
        }
    }

    public EditCollectConsumer(EditCollectActivity editCollectActivity, int i) {
        this.code = i;
        this.activity = editCollectActivity;
    }
}

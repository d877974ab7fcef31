/*
 * Acts as an RxJava Consumer for the local short-video activity, passing each emitted value to one
 * static handler chosen by the type given at construction. Types 1, 3, 5, 7, 8 and 10 handle
 * errors and take a Throwable. Type 2 takes a Serializable detail list. Types 0, 4, 6 and 9, and
 * every other value, take a BaseResponse.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.drama;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.video.LocalShortVideoActivity;

import io.reactivex.functions.Consumer;

import java.io.Serializable;

public final class LocalShortVideoConsumer implements Consumer {
    public final int type;
    public final LocalShortVideoActivity activity;
    public LocalShortVideoConsumer(LocalShortVideoActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }
    
    @Override
    public void accept(Object obj) {
        // The cast must match what the stream emits for that type; a wrong pairing throws
        // ClassCastException before any handler runs.
        switch (type) {
            case 0:
                LocalShortVideoActivity.onHistoryResult(activity, (BaseResponse) obj);
                break;
            case 1:
                LocalShortVideoActivity.onNetworkErrorNoLoading(activity, (Throwable) obj);
                break;
            case 2:
                // Type 2 is the only case that takes a Serializable instead of a BaseResponse or
                // Throwable.
                LocalShortVideoActivity.onDetailListLoaded(activity, (Serializable) obj);
                break;
            case 3:
                LocalShortVideoActivity.onDetailLoadError(activity, (Throwable) obj);
                break;
            case 4:
                LocalShortVideoActivity.onIntroduceLoaded(activity, (BaseResponse) obj);
                break;
            case 5:
                LocalShortVideoActivity.onIntroduceLoadError(activity, (Throwable) obj);
                break;
            case 6:
                LocalShortVideoActivity.onPraiseToggled(activity, (BaseResponse) obj);
                break;
            case 7:
                LocalShortVideoActivity.onOperationError(activity, (Throwable) obj);
                break;
            case 8:
                // Types 1, 8 and 10 all receive network errors but go to three different handlers.
                LocalShortVideoActivity.onNetworkErrorLoading(activity, (Throwable) obj);
                break;
            case 9:
                LocalShortVideoActivity.onCollectResult(activity, (BaseResponse) obj);
                break;
            case 10:
                LocalShortVideoActivity.onNetworkError(activity, (Throwable) obj);
                break;
            default:
                // Any type not listed, such as 11 or above, is treated as a praise result.
                LocalShortVideoActivity.onPraiseResult(activity, (BaseResponse) obj);
                break;
        }
    }
}

/*
 * Adapts the filter screen's Rx subscriptions to static handlers on CheckTypeActivity. The action
 * number decides both which handler runs and how the emitted object is cast.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.search.CheckTypeActivity;

import io.reactivex.functions.Consumer;

/**
 * Request callbacks of the filter screen: 0 the type list, 1 its error, 2 a page of titles, 3 its
 * error.
 */
public final class CheckTypeResultConsumer implements Consumer {
    public final CheckTypeActivity activity;
    public final int action;

    public CheckTypeResultConsumer(CheckTypeActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        // The cast follows the action. An instance built for a result must be passed to subscribe
        // as the success consumer, and one built for an error as the error consumer, or the cast
        // fails.
        switch (action) {
            case 0:
                CheckTypeActivity.onTypeListLoaded(activity, (BaseResponse) obj);
                break;
            case 1:
                CheckTypeActivity.onTypeListError(activity, (Throwable) obj);
                break;
            case 2:
                CheckTypeActivity.onVideoListLoaded(activity, (BaseResponse) obj);
                break;
            // Action 3 ends here, and so does any value other than 0, 1 and 2.
            default:
                CheckTypeActivity.onVideoListError(activity, (Throwable) obj);
                break;
        }
    }
}

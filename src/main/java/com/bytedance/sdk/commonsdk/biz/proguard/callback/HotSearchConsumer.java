/*
 * Passes the search screen's hot-search answer or failure to SearchActivity's static handlers,
 * choosing between them by the action number given at construction.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.search.SearchActivity;

import io.reactivex.functions.Consumer;

/**
 * Hot search request of the search screen: 0 the answer, 1 the error.
 */
public final class HotSearchConsumer implements Consumer {
    public final SearchActivity activity;
    public final int action;

    public HotSearchConsumer(SearchActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void accept(Object obj) {
        if (action == 0) {
            SearchActivity.onHotSearchResult(activity, (BaseResponse) obj);
        } else {
            // Every action other than 0 casts the object to Throwable, so only the error consumer
            // should be built with a nonzero action.
            SearchActivity.onHotSearchFailure(activity, (Throwable) obj);
        }
    }
}

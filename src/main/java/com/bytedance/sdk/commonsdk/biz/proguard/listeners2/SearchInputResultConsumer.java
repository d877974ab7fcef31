/*
 * Routes RxJava callbacks of the search input screen to its static handlers, with the action code
 * picking the handler. The same class can thus serve as the success consumer and as the error
 * consumers of a subscription.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listeners2;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.search.SearchInputActivity;

import io.reactivex.functions.Consumer;

// Request callbacks of the search input screen; action selects the success or error handler.
public final class SearchInputResultConsumer implements Consumer {
    public final SearchInputActivity activity;
    public final int action;

    public SearchInputResultConsumer(SearchInputActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // Action 0 casts its value to BaseResponse. Action 1 and every other code cast it to
        // Throwable, so a value of another type throws ClassCastException.
        switch (action) {
            case 0:
                SearchInputActivity.handleCheckTypes(activity, (BaseResponse) obj);
                break;
            case 1:
                SearchInputActivity.handleCheckTypeError(activity, (Throwable) obj);
                break;
            default:
                SearchInputActivity.handleSearchError(activity, (Throwable) obj);
                break;
        }
    }
}

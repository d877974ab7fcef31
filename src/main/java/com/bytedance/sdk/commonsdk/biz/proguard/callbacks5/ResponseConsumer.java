/*
 * Routes one Rx callback value to one of two static handlers on WebViewActivity, chosen by the
 * action code fixed at construction. With action 0 it handles a successful article response. With
 * any other code it handles a failure.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks5;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.setting.WebViewActivity;

import io.reactivex.functions.Consumer;

public final class ResponseConsumer implements Consumer {
    public final int action;
    public final WebViewActivity activity;

    public ResponseConsumer(WebViewActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void accept(Object obj) {
        // The value is cast to the type its branch expects, so a consumer built with 0 must only
        // receive a BaseResponse and any other code only a Throwable; a mismatch throws
        // ClassCastException.
        switch (action) {
            case 0:
                WebViewActivity.onArticleResponse(activity, (BaseResponse) obj);
                break;
            default:
                WebViewActivity.onArticleError(activity, (Throwable) obj);
                break;
        }
    }
}

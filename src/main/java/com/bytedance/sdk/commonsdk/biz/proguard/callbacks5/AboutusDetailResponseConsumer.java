/*
 * Routes one RxJava callback to AboutusDetailActivity, so the same class can act as the success or
 * the error consumer of a request. The action fixed at construction picks which.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks5;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.setting.AboutusDetailActivity;

import io.reactivex.functions.Consumer;

public final class AboutusDetailResponseConsumer implements Consumer {
    public final int action;
    public final AboutusDetailActivity activity;

    public AboutusDetailResponseConsumer(AboutusDetailActivity aboutusDetailActivity, int i) {
        this.action = i;
        this.activity = aboutusDetailActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.action;
        AboutusDetailActivity aboutusDetailActivity = this.activity;
        // Action 0 expects a BaseResponse for handleArticle, and any other action expects a
        // Throwable for handleError. A value of the wrong type for its branch throws
        // ClassCastException at the cast.
        switch (i) {
            case 0:
                AboutusDetailActivity.handleArticle(aboutusDetailActivity, (BaseResponse) obj);
                return;
            default:
                AboutusDetailActivity.handleError(aboutusDetailActivity, (Throwable) obj);
                return;
        }
    }
}

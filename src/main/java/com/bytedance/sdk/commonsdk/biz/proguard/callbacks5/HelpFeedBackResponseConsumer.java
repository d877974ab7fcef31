/*
 * Passes one RxJava callback to HelpFeedBackActivity, acting as the success or the error consumer
 * of the help request. Action 0 passes a BaseResponse to handleHelpResponse, and any other action
 * passes a Throwable to handleHelpError.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks5;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.setting.HelpFeedBackActivity;

import io.reactivex.functions.Consumer;

public final class HelpFeedBackResponseConsumer implements Consumer {
    public final int action;
    public final HelpFeedBackActivity activity;

    public HelpFeedBackResponseConsumer(HelpFeedBackActivity helpFeedBackActivity, int i) {
        this.action = i;
        this.activity = helpFeedBackActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.action;
        HelpFeedBackActivity helpFeedBackActivity = this.activity;
        // A value of the wrong type for its branch throws ClassCastException.
        switch (i) {
            case 0:
                HelpFeedBackActivity.handleHelpResponse(helpFeedBackActivity, (BaseResponse) obj);
                return;
            default:
                HelpFeedBackActivity.handleHelpError(helpFeedBackActivity, (Throwable) obj);
                return;
        }
    }
}

/*
 * Gives one RxJava callback to CooperateActivity, serving as the success or the error consumer of
 * the cooperation submission. Action 0 passes a BaseResponse to handleFeedbackResult, and any
 * other action passes a Throwable to handleError.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks5;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.setting.CooperateActivity;

import io.reactivex.functions.Consumer;

public final class CooperateResponseConsumer implements Consumer {
    public final int action;
    public final CooperateActivity activity;

    public CooperateResponseConsumer(CooperateActivity cooperateActivity, int i) {
        this.action = i;
        this.activity = cooperateActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.action;
        CooperateActivity cooperateActivity = this.activity;
        // A value of the wrong type for the chosen branch throws ClassCastException at the cast.
        switch (i) {
            case 0:
                CooperateActivity.handleFeedbackResult(cooperateActivity, (BaseResponse) obj);
                return;
            default:
                CooperateActivity.handleError(cooperateActivity, (Throwable) obj);
                return;
        }
    }
}

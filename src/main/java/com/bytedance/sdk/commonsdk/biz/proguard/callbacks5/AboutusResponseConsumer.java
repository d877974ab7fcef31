/*
 * Sends one RxJava callback to AboutusActivity, so the same class serves as the success or the
 * error consumer of the about-list request. Action 0 hands a BaseResponse to handleAboutList, and
 * any other action hands a Throwable to handleError.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks5;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.setting.AboutusActivity;

import io.reactivex.functions.Consumer;

public final class AboutusResponseConsumer implements Consumer {
    public final int action;
    public final AboutusActivity activity;

    public AboutusResponseConsumer(AboutusActivity aboutusActivity, int i) {
        this.action = i;
        this.activity = aboutusActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.action;
        AboutusActivity aboutusActivity = this.activity;
        // The argument must fit the branch, otherwise the cast throws ClassCastException.
        switch (i) {
            case 0:
                AboutusActivity.handleAboutList(aboutusActivity, (BaseResponse) obj);
                return;
            default:
                AboutusActivity.handleError(aboutusActivity, (Throwable) obj);
                return;
        }
    }
}

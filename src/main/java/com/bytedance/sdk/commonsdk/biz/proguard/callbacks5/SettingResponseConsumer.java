/*
 * Sends one RxJava callback to SettingActivity, with success and error consumers for the logout
 * and visitor requests. Actions 0 and 1 handle the logout BaseResponse and a Throwable, 2 handles
 * the visitor BaseResponse, and any other value passes a Throwable to onRequestError.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks5;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.setting.SettingActivity;

import io.reactivex.functions.Consumer;

public final class SettingResponseConsumer implements Consumer {
    public final int action;
    public final SettingActivity activity;

    public SettingResponseConsumer(SettingActivity settingActivity, int i) {
        this.action = i;
        this.activity = settingActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.action;
        SettingActivity settingActivity = this.activity;
        // A value whose type does not fit the branch's cast throws ClassCastException.
        switch (i) {
            case 0:
                SettingActivity.onLogoutResponse(settingActivity, (BaseResponse) obj);
                return;
            case 1:
                SettingActivity.onNetworkError(settingActivity, (Throwable) obj);
                return;
            case 2:
                SettingActivity.onVisitorResponse(settingActivity, (BaseResponse) obj);
                return;
            default:
                SettingActivity.onRequestError(settingActivity, (Throwable) obj);
                return;
        }
    }
}

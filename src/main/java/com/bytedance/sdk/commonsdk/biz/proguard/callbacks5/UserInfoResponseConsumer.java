/*
 * Routes one RxJava callback to UserInfoActivity for two requests, the avatar upload and the info
 * update, each with a success and an error consumer. Action 0 passes a BaseResponse to
 * onAvatarUploaded, 1 a Throwable to onUploadError, 2 a BaseResponse to onUpdateInfoResponse, and
 * any other value a Throwable to onUpdateError.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks5;

import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.setting.UserInfoActivity;

import io.reactivex.functions.Consumer;

public final class UserInfoResponseConsumer implements Consumer {
    public final int action;
    public final UserInfoActivity activity;

    public UserInfoResponseConsumer(UserInfoActivity userInfoActivity, int i) {
        this.action = i;
        this.activity = userInfoActivity;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.action;
        UserInfoActivity userInfoActivity = this.activity;
        // A mismatched type for the branch throws ClassCastException at the cast.
        switch (i) {
            case 0:
                UserInfoActivity.onAvatarUploaded(userInfoActivity, (BaseResponse) obj);
                return;
            case 1:
                UserInfoActivity.onUploadError(userInfoActivity, (Throwable) obj);
                return;
            case 2:
                UserInfoActivity.onUpdateInfoResponse(userInfoActivity, (BaseResponse) obj);
                return;
            default:
                UserInfoActivity.onUpdateError(userInfoActivity, (Throwable) obj);
                return;
        }
    }
}

package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import com.bytedance.sdk.commonsdk.biz.proguard.request2.RequestCallback;
import com.zalvoza.bbappyjjc.activity.SplashActivity;

/**
 * The splash screen's user info request for a stored token: the user info goes home, a failure
 * shows the splash screen's network error.
 */
public final class UserInfoCallback implements RequestCallback {
    public final SplashActivity activity;
    public final int kind;

    public UserInfoCallback(SplashActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object data, boolean isNetwork) {
        // The user info and kind are not read; any success goes home.
        activity.navigateToHome();
    }

    @Override
    public final void onError2(Exception e) {
        // Failures are handled by SplashActivity.
        SplashActivity.onRequestError(activity, e);
    }
}

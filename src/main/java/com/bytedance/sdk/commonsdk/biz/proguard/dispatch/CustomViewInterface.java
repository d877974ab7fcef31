package com.bytedance.sdk.commonsdk.biz.proguard.dispatch;

import android.content.Context;

import com.alicom.fusion.auth.numberauth.FusionNumberAuthModel;
import com.bytedance.sdk.commonsdk.biz.proguard.login.AuthUiCallback;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.zalvoza.bbappyjjc.activity.login.NewLoginPhoneActivity;

/**
 * Taps on the views the app adds to the one-tap login page; kind picks the view. Kind 16 is the
 * close icon: the page closes and so does the one-tap screen behind it.
 */
public final class CustomViewInterface implements CustomInterface {
    public final int kind;
    public final Object owner;
    public final FusionNumberAuthModel model;

    public CustomViewInterface(int kind, Object owner, FusionNumberAuthModel model) {
        this.kind = kind;
        this.owner = owner;
        this.model = model;
    }

    @Override
    public final void onClick(Context context) {
        switch (kind) {
            case 16:
                NewLoginPhoneActivity activity = ((AuthUiCallback) owner).activity;
                activity.fusionBusiness.stopSceneWithTemplateId(activity.templateId);
                activity.finish();
                return;
            default:
        }
    }
}

package com.bytedance.sdk.commonsdk.biz.proguard.callback2;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.C;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.FeedBackClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.SettingClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.MineClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.AgreementCheckListener;
import com.bytedance.sdk.commonsdk.biz.proguard.listener.PermissionCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RequestCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.result2.ListResultCallback;
import com.library.net.bean.PlatFormBack;
import com.library.net.bean.ProtocolBack;
import com.library.net.bean.SwitchConfig;
import com.tencent.mmkv.MMKV;
import com.umeng.message.api.UPushSettingCallback;
import com.zalvoza.bbappyjjc.activity.HomeActivity;
import com.zalvoza.bbappyjjc.activity.RequestPermissionsActivity;
import com.zalvoza.bbappyjjc.activity.setting.CustomerServiceActivity;
import com.zalvoza.bbappyjjc.activity.setting.FeedBackActivity;
import com.zalvoza.bbappyjjc.activity.setting.H5WebviewActivity;
import com.zalvoza.bbappyjjc.activity.setting.SettingActivity;
import com.zalvoza.bbappyjjc.activity.setting.WebViewActivity;
import com.zalvoza.bbappyjjc.fragment.HomeLocalFragment;
import com.zalvoza.bbappyjjc.fragment.MineFragment;

import java.util.ArrayList;

/**
 * Request callbacks owned by screens; kind picks what the owner does with the result.
 */
public final class MultiCallbackHandler implements RequestCallback, ListResultCallback, PermissionCallback, UPushSettingCallback {
    public final Object owner;
    public final int kind;

    public MultiCallbackHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object data, boolean isNetwork) {
        switch (kind) {
            case 0:
                HomeActivity.initFragments((HomeActivity) owner);
                return;
            case 12: {
                // The filing row opens the filing record's page.
                PlatFormBack platform = (PlatFormBack) data;
                SettingActivity activity = ((SettingClickListener) owner).activity;
                if (!TextUtils.isEmpty(platform.filingUrl)) {
                    activity.startActivity(new Intent(activity, H5WebviewActivity.class)
                            .putExtra("title", platform.filing).putExtra("url", platform.filingUrl));
                }
                return;
            }
            case 13:
                // The filing row is shown only when the platform has a filing number.
                ((SettingActivity) owner).mViewBinding.filling.setVisibility(
                        TextUtils.isEmpty(((PlatFormBack) data).filing) ? View.GONE : View.VISIBLE);
                return;
            case 15:
                ((WebViewActivity) owner).mViewBinding.webView.loadDataWithBaseURL(null, ((ProtocolBack) data).content,
                        "text/html", "utf-8", null);
                return;
            case 23:
                // The drama page is added only when the switch config enables short dramas.
                HomeLocalFragment.setupViewPager((HomeLocalFragment) owner, ((SwitchConfig) data).shortEnabled);
                return;
            case 25: {
                // Customer service: type 1 is the WeChat id and QR code screen, any other type
                // the platform's own service page.
                PlatFormBack platform = (PlatFormBack) data;
                MineFragment fragment = ((MineClickListener) owner).fragment;
                if (platform.customerType == 1) {
                    fragment.startActivity(new Intent(fragment.context, CustomerServiceActivity.class));
                } else {
                    fragment.startActivity(new Intent(fragment.context, H5WebviewActivity.class)
                            .putExtra("title", "联系客服").putExtra("url", platform.customerUrl));
                }
                return;
            }
            default:
        }
    }

    /**
     * A failed config request still builds the screen, with the features the config would add
     * left out.
     */
    @Override
    public final void onError2(Exception e) {
        switch (kind) {
            case 0:
                HomeActivity.initFragments((HomeActivity) owner);
                return;
            case 15:
                ToastUtils.show(((WebViewActivity) owner).mContext, "网络异常，请稍后再试");
                return;
            case 23:
                HomeLocalFragment.setupViewPager((HomeLocalFragment) owner, false);
                return;
            default:
        }
    }

    /**
     * PermissionX's answer. Kind 22, RequestPermissionsActivity: all granted goes to the waiting
     * callback; a denial the system no longer asks about turns the screen into the dialog that
     * offers the settings page; any other denial is reported as it is.
     */
    @Override
    public final void onResult(ArrayList grantedList, ArrayList deniedList, boolean allGranted) {
        switch (kind) {
            case 22: {
                RequestPermissionsActivity activity = (RequestPermissionsActivity) owner;
                if (allGranted) {
                    ((PermissionCallback) activity.permissionHelper.callback).onGranted();
                    activity.finish();
                    return;
                }
                for (Object permission : deniedList) {
                    if (!activity.shouldShowRequestPermissionRationale((String) permission)) {
                        activity.rejectedForever = true;
                        activity.bodyMethod();
                        return;
                    }
                }
                ((PermissionCallback) activity.permissionHelper.callback).onDenied();
                activity.finish();
                return;
            }
            default:
        }
    }

    /**
     * AdManager's answer. Kind 25: storage may be read, so the feedback screen's picture picker
     * opens.
     */
    @Override
    public final void onGranted() {
        switch (kind) {
            case 25:
                FeedBackActivity.pickImage(((FeedBackClickListener) owner).activity);
                return;
            default:
        }
    }

    @Override
    public final void onDenied() {
    }

    /**
     * Umeng push's answer. Kind 26: push is off; the setting is stored before the screen says so.
     */
    @Override
    public final void onSuccess() {
        switch (kind) {
            case 26: {
                MMKV.defaultMMKV().putBoolean("pushEnable", false);
                SettingActivity activity = (SettingActivity) ((AgreementCheckListener) owner).activity;
                activity.runOnUiThread(new C(activity, 8));
                return;
            }
            default:
        }
    }

    @Override
    public final void onFailure(String errorCode, String errorMessage) {
        switch (kind) {
            case 26: {
                SettingActivity activity = (SettingActivity) ((AgreementCheckListener) owner).activity;
                activity.runOnUiThread(() -> ToastUtils.show(activity.mContext, "关闭通知失败！error:" + errorMessage));
                return;
            }
            default:
        }
    }
}

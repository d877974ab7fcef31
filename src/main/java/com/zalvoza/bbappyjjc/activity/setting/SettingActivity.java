/*
 * Drives the settings screen: it restores the push switch from MMKV, shows the cache size and app
 * version, and wires the rows to click listeners that receive this activity and a selector number.
 * Logging out is a two-step chain. logout shows a loading dialog and calls the logOut API. A
 * successful logout response clears the stored login and visitor tokens and requests a visitor
 * token. When that token arrives it becomes the API header token and the app returns to
 * HomeActivity. The static handlers take the activity as a parameter and use its mContext,
 * mSetting and API service.
 */
package com.zalvoza.bbappyjjc.activity.setting;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.files.FileUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.AgreementCheckListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.SettingClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.SettingOnClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks5.SettingResponseConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.VisitorBack;
import com.library.net.http.ApiFactory;
import com.tencent.mmkv.MMKV;
import com.zalvoza.bbappyjjc.activity.HomeActivity;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcSettingBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


/**
 * Manages the app's settings screen: push notification switch, cache size,
 * About Us, app version, logout, account deletion and youth mode.
 */
public class SettingActivity extends BaseActivity<AcSettingBinding> {
    public static final int DEFAULT_TYPE = 0x0;
    public int type;

    /**
     * Dismisses the loading dialog before showing the generic network error toast, so a failed
     * request does not leave the spinner on screen.
     */
    public static void onNetworkError(SettingActivity activity, Throwable e) {
        LoadingUtils.dismiss();
        e.printStackTrace();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
    }

    public static void openAboutUs(SettingActivity activity) {
        activity.startActivity(new Intent(activity.mContext, AboutusActivity.class));
    }

    /**
     * Same effect as onNetworkError, except that the trace is printed before the dialog is closed
     * and the toast is shown.
     */
    public static void onRequestError(SettingActivity activity, Throwable e) {
        e.printStackTrace();
        LoadingUtils.dismiss();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
    }

    // Logout succeeded: clear the stored tokens and request a fresh visitor token
    public static void onLogoutResponse(SettingActivity activity, BaseResponse response) {
        // Two checks apply: ResponseUtils.isSuccess first, then code 200. A response that passes
        // isSuccess with another code shows its own message, and one that fails isSuccess goes to
        // showError. Either failure dismisses the loading dialog here, while the success path
        // keeps it up until the visitor response.
        if (com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(response)) {
            if (response.getCode() == 200) {
                ToastUtils.show(activity.mContext, "已退出登录");
                // The login token is written with commit, which writes synchronously, and the
                // visitor token with apply, which queues the write; both keys end up holding empty
                // strings rather than being removed.
                SharedPreferences.Editor edit = activity.mSetting.edit();
                edit.putString("login_header_token", "");
                edit.commit();
                SharedPreferences.Editor visitorEdit = activity.mSetting.edit();
                visitorEdit.putString("visitor_token", "");
                visitorEdit.apply();
                // Requests a new visitor token off the main thread and delivers the result on the
                // main thread to the consumers with selectors 2 and 3.
                activity.getApiService().getVisitorInfo().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new SettingResponseConsumer(activity, 2), new SettingResponseConsumer(activity, 3));
            } else {
                LoadingUtils.dismiss();
                ToastUtils.show(activity.mContext, response.getMsg());
            }
        } else {
            LoadingUtils.dismiss();
            com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(response);
        }
    }

    // Visitor token received: store it and go back to the main screen as a visitor
    public static void onVisitorResponse(SettingActivity activity, BaseResponse response) {
        if (com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.isSuccess(response)) {
            LoadingUtils.dismiss();
            // Resets type to 0, the same value initView falls back to when the intent has no type
            // extra.
            activity.type = 0;
            ((VisitorBack) response.getData()).toString();
            // The chained assignment updates the shared ApiFactory.apiHeaderToken used by later
            // requests and keeps a local copy to persist through saveLoginToken.
            String token = ApiFactory.apiHeaderToken = ((VisitorBack) response.getData()).token;
            com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver.saveLoginToken(activity.mSetting, token);
            RepositoryHolder.repository.fetchUserInfo(null, true);
            activity.startActivity(new Intent(activity.mContext, HomeActivity.class));
        } else {
            LoadingUtils.dismiss();
            com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils.showError(response);
        }
    }

    public static void logout(SettingActivity activity) {
        // The dialog shown here stays up until a response or error handler dismisses it.
        LoadingUtils.show(activity.mContext);
        activity.getApiService().logOut().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SettingResponseConsumer(activity, 0), new SettingResponseConsumer(activity, 1));
    }

    /**
     * Sets up the header view and back button, and restores the push
     * notification switch from MMKV.
     */
    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        mViewBinding.titleLayout.leftIv.setOnClickListener(new SettingClickListener(this, 0));
        mViewBinding.titleLayout.title.setText("设置");

        // Defaults to true when the key was never stored, so the switch starts enabled if nothing
        // was saved.
        boolean isPushEnabled = MMKV.defaultMMKV().getBoolean("pushEnable", true);
        mViewBinding.btnSwitch.setChecked(isPushEnabled);
        // The listener is attached after setChecked, so restoring the saved state does not fire
        // it.
        mViewBinding.btnSwitch.setOnCheckedChangeListener(new AgreementCheckListener(this, 4));

        mViewBinding.filling.setOnClickListener(new SettingClickListener(this, 1));
    }

    @Override
    public final void initView() {
        // Falls back to 0 when the intent carries no type extra.
        type = getIntent().getIntExtra("type", 0);

        // Display the current cache size
        try {
            // Any exception from reading the cache size is rethrown unchecked and propagates out
            // of initView.
            mViewBinding.tvCache.setText(FileUtils.getCacheSize(this.mContext));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        mViewBinding.llYoung.setOnClickListener(new SettingOnClickListener(this, 0));
        mViewBinding.llAboutUs.setOnClickListener(new SettingOnClickListener(this, 1));
        mViewBinding.llCache.setOnClickListener(new SettingClickListener(this, 2));

        // Show app version number
        Context context = this.mContext;
        String versionName;
        try {
            // On failure the version is null, and setText(null) leaves the version label empty.
            versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
            versionName = null;
        }
        mViewBinding.tvVersion.setText(versionName);
        mViewBinding.llVersion.setOnClickListener(new SettingClickListener(this, 3));

        // Logout
        mViewBinding.tvExit.setOnClickListener(new SettingClickListener(this, 4));

        // Account deletion
        mViewBinding.rlLogoff.setOnClickListener(new SettingClickListener(this, 5));

        // Platform data is requested with a MultiCallbackHandler bound to this activity and
        // selector 13.
        RepositoryHolder.repository.fetchPlatform(new MultiCallbackHandler(this, 13),
                false);
    }

    @Override
    public final void bodyMethod() {
    }
}

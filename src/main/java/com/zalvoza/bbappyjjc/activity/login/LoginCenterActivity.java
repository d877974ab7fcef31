package com.zalvoza.bbappyjjc.activity.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.CallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.login.LoginCenterClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.login.LoginCenterConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.SwitchConfig;
import com.library.net.bean.TokenBack;
import com.tencent.mmkv.MMKV;
import com.zalvoza.bbappyjjc.activity.HomeActivity;
import com.zalvoza.bbappyjjc.activity.setting.WebViewActivity;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcLoginCenterBinding;
import com.zalvoza.bbappyjjc.setting.EventBusKey;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.simple.eventbus.Subscriber;

/**
 * The sign-in hub that guests reach from the login gate, Mine and the VIP button. It offers one-tap
 * and SMS login as the switch config enables them, account and password, and WeChat, whose
 * authorization code comes back from WXEntryActivity on the "wx_login" event.
 */
public class LoginCenterActivity extends BaseActivity<AcLoginCenterBinding> {

    /**
     * Set only by handleTokenResponse. It stays null until a token request succeeds.
     */
    public AlicomFusionBusiness fusionBusiness;

    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    }

    @Override
    public final void initView() {
        mViewBinding.ivClose.setOnClickListener(new LoginCenterClickListener(this, 0));
        mViewBinding.tvOneKey.setOnClickListener(new LoginCenterClickListener(this, 1));
        mViewBinding.tvWxLogin.setOnClickListener(new LoginCenterClickListener(this, 2));
        mViewBinding.tvPhoneLogin.setOnClickListener(new LoginCenterClickListener(this, 3));
        mViewBinding.tvAccountLogin.setOnClickListener(v -> startActivity(new Intent(mContext, LoginAccountActivity.class)));
        mViewBinding.tvRule.setPaintFlags(mViewBinding.tvRule.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mViewBinding.tvRule.setOnClickListener(v -> openWebPage(this, "PAID", "用户协议"));
        mViewBinding.tvPolicy.setPaintFlags(mViewBinding.tvPolicy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mViewBinding.tvPolicy.setOnClickListener(v -> openWebPage(this, "AGENT", "隐私政策"));
        mViewBinding.ckBox.setOnCheckedChangeListener((button, isChecked) -> onCheckBoxChanged(this, isChecked));

        // The config may still be null if it has not loaded yet; then both entries stay hidden.
        SwitchConfig switchConfig = RepositoryHolder.repository.switchConfig;
        // GONE hides the entry and frees its space in the layout.
        mViewBinding.tvOneKey.setVisibility(switchConfig != null && switchConfig.onekeyEnabled ? View.VISIBLE : View.GONE);
        mViewBinding.tvPhoneLogin.setVisibility(switchConfig != null && switchConfig.smsEnabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void bodyMethod() {

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when handleTokenResponse never succeeded, because nothing else creates it.
        if (fusionBusiness != null) {
            fusionBusiness.destory();
        }
    }

    public static void openWebPage(LoginCenterActivity activity, String type, String name) {
        // PAID opens the user agreement and AGENT the privacy policy, the same values the
        // agreement dialog sends.
        Intent intent = new Intent(activity.mContext, WebViewActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("name", name);
        activity.startActivity(intent);
    }

    public static void onCheckBoxChanged(LoginCenterActivity activity, boolean isChecked) {
        // llTip is visible exactly while the box is unchecked, once the box has changed at least
        // once.
        activity.mViewBinding.llTip.setVisibility(isChecked ? View.GONE : View.VISIBLE);
    }

    /**
     * WeChat hands the authorization code to WXEntryActivity, which posts it here.
     */
    @Subscriber(tag = EventBusKey.wx_login)
    private void wxLogin(String code) {
        LoadingUtils.show(mContext);
        HashMap<String, String> params = new HashMap<>();
        params.put("code", code);
        // The stored "recommend" value goes with the request, or an empty string when none is
        // stored.
        getApiService().wxLogin(MMKV.defaultMMKV().getString("recommend", ""), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginCenterConsumer(this, 4), new LoginCenterConsumer(this, 5));
    }

    /**
     * Exchanges the fusion SDK's verify token for a login.
     */
    public static void quickLogin(LoginCenterActivity activity, String verifyToken) {
        LoadingUtils.show(activity.mContext);
        HashMap<String, String> params = new HashMap<>();
        params.put("verifyToken", verifyToken);
        // Same "recommend" value and empty default as the WeChat request.
        activity.getApiService().quickLogin(MMKV.defaultMMKV().getString("recommend", ""), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginCenterConsumer(activity, 0), new LoginCenterConsumer(activity, 1));
    }

    /**
     * One-tap login result: the token is stored and Home replaces the login screens.
     */
    public static void handleResponse(LoginCenterActivity activity, BaseResponse response) {
        LoadingUtils.dismiss();
        // isSuccess decides; the code is not compared directly here.
        if (ResponseUtils.isSuccess(response)) {
            ToastUtils.show(activity.mContext, "登录成功");
            // Cleared so a later login does not send the same recommend value again.
            MMKV.defaultMMKV().putString("recommend", "");
            // The data's toString() is what gets stored as the login token.
            AdConfigKeyResolver.saveLoginToken(activity.mSetting, response.getData().toString());
            // A one-tap login stores an empty login user.
            AdConfigKeyResolver.saveLoginUser(activity.mSetting, "");
            // Fetched without a callback, so Home starts without waiting for the user info.
            RepositoryHolder.repository.fetchUserInfo(null, true);
            Intent intent = new Intent(activity.mContext, HomeActivity.class);
            // NEW_TASK together with CLEAR_TASK drops every screen in the task, the login ones
            // included, so Back from Home leaves the app.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        } else {
            ResponseUtils.showError(response);
        }
    }

    /**
     * Same toast for every failure. The stack trace goes only to stderr.
     */
    public static void handleError(LoginCenterActivity activity, Throwable throwable) {
        throwable.printStackTrace();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
        LoadingUtils.dismiss();
    }

    /**
     * The fusion SDK starts with the token the server issued; its callback reports whether one-tap
     * login is available on this device.
     */
    public static void handleTokenResponse(LoginCenterActivity activity, BaseResponse response) {
        // Success keeps the loading dialog up while the SDK starts; only the failure branch below
        // dismisses it.
        if (ResponseUtils.isSuccess(response)) {
            AlicomFusionAuthToken token = new AlicomFusionAuthToken();
            token.setAuthToken(((TokenBack) response.getData()).Model);
            activity.fusionBusiness = new AlicomFusionBusiness();
            activity.fusionBusiness.initWithToken(activity.mContext, "YOUR_SCHEME_CODE", token);
            activity.fusionBusiness.setAlicomFusionAuthCallBack(new MultiCallbackHandler(activity, 11));
        } else {
            // A failed token request brings no SDK callback, so the loader is dismissed here.
            LoadingUtils.dismiss();
            ResponseUtils.showError(response);
        }
    }

    public static void handleTokenError(LoginCenterActivity activity, Throwable throwable) {
        throwable.printStackTrace();
        // Same toast for every failure. The loading dialog is dismissed last.
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
        LoadingUtils.dismiss();
    }

    /**
     * WeChat login result. The token is stored before the user info is fetched with it; an account
     * without a phone number then goes on to bind one.
     */
    public static void handleOtherResponse(LoginCenterActivity activity, BaseResponse response) {
        // Dismissed before the user info fetch, so no loader shows while that runs.
        LoadingUtils.dismiss();
        if (ResponseUtils.isSuccess(response)) {
            AdConfigKeyResolver.saveLoginToken(activity.mSetting, response.getData().toString());
            // The whole response goes to CallbackHandler kind 1 along with the activity.
            RepositoryHolder.repository.fetchUserInfo(new CallbackHandler(1, activity, response), true);
        } else {
            ResponseUtils.showError(response);
        }
    }

    public static void handleOtherError(LoginCenterActivity activity, Throwable throwable) {
        throwable.printStackTrace();
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
        LoadingUtils.dismiss();
    }

    /**
     * Each of these context accessors returns mContext itself.
     */
    public static Context getPhoneLoginContext(LoginCenterActivity activity) {
        return activity.mContext;
    }

    public static Context getContextForPhoneLogin(LoginCenterActivity activity) {
        return activity.mContext;
    }

    public static Context getContextV(LoginCenterActivity activity) {
        return activity.mContext;
    }

    /**
     * Both return mSetting, the preferences that login tokens are saved to.
     */
    public static SharedPreferences getPrefsW(LoginCenterActivity activity) {
        return activity.mSetting;
    }

    public static SharedPreferences getPrefsX(LoginCenterActivity activity) {
        return activity.mSetting;
    }

    public static Context getContextY(LoginCenterActivity activity) {
        return activity.mContext;
    }

    public static Context getContextForAgreementToast(LoginCenterActivity activity) {
        return activity.mContext;
    }

    public static Context getContextForLoginFailureToast(LoginCenterActivity activity) {
        return activity.mContext;
    }

    public static Context getContextForAuthFailureToast(LoginCenterActivity activity) {
        return activity.mContext;
    }

    public static Context getContextForAgreementPage(LoginCenterActivity activity) {
        return activity.mContext;
    }

    public static Context getContextForPrivacyPage(LoginCenterActivity activity) {
        return activity.mContext;
    }

    public static Context getContextForAgreementSpan(LoginCenterActivity activity) {
        return activity.mContext;
    }

    public static Context getContextForPrivacySpan(LoginCenterActivity activity) {
        return activity.mContext;
    }
}

/*
 * Runs the one-tap phone login screen. initView wires the login, alternate-login and agreement
 * listeners and registers a LoadSir page, then requests an auth token from the API. The request
 * runs on an IO thread and its results come back on the main thread. A successful token response
 * starts the fusion auth SDK with the returned token. A failed one swaps in the error page.
 * quickLogin posts the current verifyToken together with the stored "recommend" value. A
 * successful login saves the session, clears "recommend", refreshes user info and restarts the
 * task at HomeActivity.
 */
package com.zalvoza.bbappyjjc.activity.login;

import android.content.Intent;
import com.kingja.loadsir.core.LoadSir;
import com.kingja.loadsir.core.LoadService;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alicom.fusion.auth.AlicomFusionBusiness;
import com.alicom.fusion.auth.token.AlicomFusionAuthToken;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.adevents.AdCallbackHub;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ReloadDispatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.RequestResultConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.AgreementCheckListener;
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.login.AuthUiCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.login.NewLoginClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.login.NewLoginPhoneResultConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.ErrorStatePage;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.TokenBack;
import com.library.net.bean.TokenBean;
import com.tencent.mmkv.MMKV;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.HomeActivity;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcLoginPhonenewBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Objects;
import java.util.Timer;

public class NewLoginPhoneActivity extends BaseActivity<AcLoginPhonenewBinding> {

    // 当前实例
    public NewLoginPhoneActivity hostActivity;
    public final String logTag = getClass().getSimpleName();

    //一键登录
    public final String templateId = "100001";
    /**
     * Created only in handleSendCodeResponse after a successful token response, so it stays null
     * until then; onDestroy checks for that before releasing it.
     */
    public AlicomFusionBusiness fusionBusiness;
    /**
     * The latest successful token payload; its Model field becomes the auth token handed to the
     * fusion SDK.
     */
    public TokenBack tokenBack;
    public AuthUiCallback uiCallback;
    /**
     * Sent by quickLogin; cleared to "" after a token request error or a failed login, so a later
     * attempt never reuses a rejected value.
     */
    public String verifyToken;
    public LoadService loadService;
    /**
     * onDestroy cancels this timer and zeroes countdownSeconds so no tick outlives the screen.
     */
    public Timer timer;
    public long countdownSeconds = 30L;
    public boolean tokenReady;
    public boolean isCountingDown;
    public boolean firstLoad = true;


    // 创建屏幕中间的背景视图
    public final View createDividerView() {
        View bglay = new View(mContext);
        // Full width and 100dp tall, with 26dp left and right margins and a 180dp top margin; the
        // RelativeLayout rules take effect only when the view is added to a RelativeLayout.
        RelativeLayout.LayoutParams bglayParam = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(mContext, 100));
        bglayParam.setMargins(DensityUtils.dp2px(mContext, 26),
                DensityUtils.dp2px(mContext, 180), DensityUtils.dp2px(mContext, 26), 0);
        bglayParam.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        bglay.setLayoutParams(bglayParam);
        bglay.setBackgroundResource(R.drawable.bg_r12_common);
        return bglay;
    }

    // 创建Hello, 朋友
    public final TextView createGreetingView() {
        TextView hello = new TextView(mContext);
        RelativeLayout.LayoutParams helloParam = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The 86dp top margin sits above the subtitle's 134dp, leaving 48dp for the 32sp bold
        // greeting.
        helloParam.setMargins(DensityUtils.dp2px(mContext, 26), DensityUtils.dp2px(mContext, 86), 0, 0);
        helloParam.addRule(RelativeLayout.ALIGN_LEFT, RelativeLayout.TRUE);
        hello.setText("Hello,朋友");
        hello.setTypeface(Typeface.DEFAULT_BOLD);
        hello.setTextColor(getColor(R.color.main_text_color_night));
        // Sized in sp so the text follows the user's font scale.
        hello.setTextSize(TypedValue.COMPLEX_UNIT_SP, 32);
        hello.setLayoutParams(helloParam);
        return hello;
    }

    // 创建欢迎说明
    public final TextView createSubtitleView() {
        TextView hint_2 = new TextView(mContext);
        RelativeLayout.LayoutParams hint2Param = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        hint2Param.setMargins(DensityUtils.dp2px(mContext, 26), DensityUtils.dp2px(mContext, 134), 0, 0);
        hint2Param.addRule(RelativeLayout.ALIGN_LEFT, RelativeLayout.TRUE);

        hint_2.setText("欢迎与我们一起开始旅程，发现更多精彩内容");
        hint_2.setTextColor(getColor(R.color.main_text_detail_color_night));
        hint_2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        hint_2.setLayoutParams(hint2Param);
        return hint_2;
    }

    // 创建关闭按钮
    public final ImageView createCloseButton() {
        ImageView close = new ImageView(mContext);
        RelativeLayout.LayoutParams closeParam = new RelativeLayout.LayoutParams(
                DensityUtils.dp2px(mContext, 52), DensityUtils.dp2px(mContext, 52));
        closeParam.setMargins(0, DensityUtils.dp2px(mContext, 10), 0, 0);
        closeParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        close.setImageResource(R.drawable.icon_white_close);
        close.setPadding(DensityUtils.dp2px(mContext, 18),
                DensityUtils.dp2px(mContext, 18),
                DensityUtils.dp2px(mContext, 18),
                DensityUtils.dp2px(mContext, 18));
        close.setLayoutParams(closeParam);
        return close;
    }

    // 跳转到登录页
    public final void navigateToLoginPhone() {
        Intent intent = new Intent(mContext, LoginPhoneActivity.class);
        startActivity(intent);
        // Finishing here keeps Back from returning to this screen once the other login page is
        // open.
        finish();
    }

    @Override
    public final void bodyMethod() {

    }

    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        // Lets the content draw behind the status and navigation bars.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    }

    @Override
    public final void initView() {
        hostActivity = this;
        mViewBinding.tvLogin.setOnClickListener(new NewLoginClickListener(this,0));
        mViewBinding.tvOther.setOnClickListener(new NewLoginClickListener(this,1));
        mViewBinding.ckBox.setOnCheckedChangeListener(new AgreementCheckListener(this,3));
        // Wraps the activity content so the failure handlers can switch to ErrorStatePage; it is
        // set before requestToken, whose failure path depends on it.
        loadService = LoadSir.getDefault().register(this,new ReloadDispatcher(this,9));
        // The first request passes false, so no "initialization complete" toast appears on entry.
        requestToken(false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (fusionBusiness != null) {
            // Releases the SDK only if a token response ever created it.
            fusionBusiness.destory();
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Zeroed after the cancel so any countdown state read later treats the countdown as
        // finished.
        countdownSeconds = 0;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    /**
     * Builds the token request from this app's package name and fixed fields. showToast is handed
     * to the success consumer and matches the flag that handleSendCodeResponse takes.
     */
    public final void requestToken(boolean showToast) {
        TokenBean bean = new TokenBean();
        bean.durationSeconds = 30 * 1000;
        bean.packageName = getPackageName();
        bean.packageSign = "YOUR_PACKAGE_SIGN";
        bean.platform = "Android";
        bean.schemeCode = "YOUR_SCHEME_CODE";
        bean.toString();
        // Observing on the main thread lets the handlers touch views and show toasts directly.
        getApiService().getToken(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RequestResultConsumer(this, showToast, 1), new NewLoginPhoneResultConsumer(this, 0));
    }

    public void handleSendCodeResponse(boolean showToast, BaseResponse response) {
        if (mErrorManager.isSuccess(response)) {
            if (showToast) {
                ToastUtils.show(mContext, "初始化完成");
            }
            ((TokenBack) response.getData()).toString();
            // The casts assume the success payload is a TokenBack; any other type throws
            // ClassCastException here.
            tokenBack = (TokenBack) response.getData();
            fusionBusiness = new AlicomFusionBusiness();
            AlicomFusionAuthToken token = new AlicomFusionAuthToken();
            token.setAuthToken(tokenBack.Model);
            // The SDK is initialised with the token first, and then the auth callback is attached
            // to that same instance.
            fusionBusiness.initWithToken(mContext,"YOUR_SCHEME_CODE", token);
            uiCallback = new AuthUiCallback(this);
            fusionBusiness.setAlicomFusionAuthCallBack(
                    new AdCallbackHub(this,29));
        } else {
            // On failure the page is replaced by the error state, the server error is shown and
            // the loading dialog is closed.
            loadService.showCallback(ErrorStatePage.class);
            mErrorManager.showError(response);
            LoadingUtils.dismiss();
        }
    }

    public void handleRequestError(Throwable error) {
        verifyToken = "";
        error.printStackTrace();
        ToastUtils.show(mContext, "网络异常，请稍后再试");
        LoadingUtils.dismiss();
    }

    public void handleLoginResponse(BaseResponse response) {
        if (mErrorManager.isSuccess(response)) {
            ToastUtils.show(mContext, "登录成功");
            // Clearing "recommend" means later quickLogin calls send an empty value for it.
            MMKV.defaultMMKV().putString("recommend", "");
            // The saved login token is the response data's string form, while the saved user is an
            // empty string.
            AdConfigKeyResolver.saveLoginToken(mSetting, response.getData().toString());
            Objects.toString(response.getData());
            AdConfigKeyResolver.saveLoginUser(mSetting, "");
            RepositoryHolder.repository.fetchUserInfo(null,true);
            Intent intent = new Intent(mContext, HomeActivity.class);
            // NEW_TASK with CLEAR_TASK removes every activity in the task, so Back from Home does
            // not lead to the login screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            mErrorManager.showError(response);
            verifyToken = "";
        }
        // Runs on both branches, so the dialog opened by quickLogin always closes.
        LoadingUtils.dismiss();
    }

    public void handleLoginError(Throwable error) {
        error.printStackTrace();
        // Unlike handleRequestError, this shows the error page and leaves verifyToken untouched.
        loadService.showCallback(ErrorStatePage.class);
        ToastUtils.show(mContext, "网络异常，请稍后再试");
        LoadingUtils.dismiss();
    }


    // 快速登录
    public void quickLogin() {
        // The loading dialog opened here is closed on every path of handleLoginResponse and
        // handleLoginError.
        LoadingUtils.show(mContext);
        HashMap<String, String> params = new HashMap<>();
        params.put("verifyToken", verifyToken);
        // The stored "recommend" value goes as its own argument, defaulting to "" when nothing is
        // stored.
        getApiService().quickLogin(MMKV.defaultMMKV().getString("recommend", ""), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NewLoginPhoneResultConsumer(this, 1), new NewLoginPhoneResultConsumer(this, 2));
    }

}

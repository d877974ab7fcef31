/*
 * Runs the account-and-password login screen. It sets up the title bar, links to registration,
 * password reset and two other login modes, and sends the typed credentials to the server.
 * initView attaches indexed listeners to each clickable view and text watchers to both fields. It
 * shows the SMS and one-key buttons only when the repository's switch config enables them. login
 * trims and posts the two fields on the io scheduler and hands the answer to onLoginResult on the
 * main thread. A 200 result saves the returned token and user name, refreshes user info and opens
 * the home screen as a fresh task.
 */
package com.zalvoza.bbappyjjc.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.login.LoginAccountClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.login.LoginAccountTextWatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.library.net.bean.BaseRequestBean;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.SwitchConfig;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.HomeActivity;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcLoginAccountBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


public class LoginAccountActivity extends BaseActivity<AcLoginAccountBinding>{

    @Override
    public final void bodyMethod() {

    }

    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        // Draws content edge to edge behind the system bars.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(getWindow(),false);
    }

    @Override
    public final void initView() {
        // The left title icon is hidden and the right one becomes a close button. Its padding is
        // 16dp at the sides and 18dp at top and bottom, converted to pixels for this screen's
        // density.
        mViewBinding.titleLayout.leftIv.setVisibility(View.GONE);
        mViewBinding.titleLayout.rightIv.setPadding(
                DensityUtils.dp2px(this, 16.0F),
                DensityUtils.dp2px(this, 18.0F),
                DensityUtils.dp2px(this, 16.0F),
                DensityUtils.dp2px(this, 18.0F)
        );
        mViewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_white_close);
        // All clickable views share one listener class, and each gets its own instance with a
        // distinct index from 0 to 5.
        mViewBinding.titleLayout.rightIv.setOnClickListener(new LoginAccountClickListener(this, 0));
        mViewBinding.register.setOnClickListener(new LoginAccountClickListener(this, 1));
        // The HTML markup colours only the second phrase, and FROM_HTML_MODE_COMPACT requires API
        // 24 or later.
        mViewBinding.register.setText(Html.fromHtml("没有账号，<font color='#FE2C49'>去注册</font>", Html.FROM_HTML_MODE_COMPACT));
        mViewBinding.frogetPass.setOnClickListener(new LoginAccountClickListener(this, 2));
        mViewBinding.oneKeyLogin.setOnClickListener(new LoginAccountClickListener(this, 3));
        mViewBinding.numLogin.setOnClickListener(new LoginAccountClickListener(this, 4));

        //设置左右editText输入的文字改变的时候的监听
        mViewBinding.etPhone.addTextChangedListener(new LoginAccountTextWatcher(this,0));
        // The phone field gets watcher index 0 and the password field index 1.
        mViewBinding.etPass.addTextChangedListener(new LoginAccountTextWatcher(this,1));

        /* 动态设置按钮 */
        // The config may still be null if it has not loaded yet; in that case both optional login
        // buttons stay hidden.
        SwitchConfig smsConfig = RepositoryHolder.repository.switchConfig;
        // Both checks read the same repository field but test separate flags. With smsEnabled true
        // and onekeyEnabled false, only the number-login button shows.
        if (smsConfig != null && smsConfig.smsEnabled) {
            mViewBinding.numLogin.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.numLogin.setVisibility(View.GONE);
        }
        SwitchConfig onekeyConfig = RepositoryHolder.repository.switchConfig;
        if (onekeyConfig != null && onekeyConfig.onekeyEnabled) {
            mViewBinding.oneKeyLogin.setVisibility(View.VISIBLE);
        } else {
            mViewBinding.oneKeyLogin.setVisibility(View.GONE);
        }


        // Only the phone field gets the custom cursor background, a transparent highlight and
        // initial focus, so typing starts there.
        Drawable drawable = this.getResources().getDrawable(R.drawable.shape_cursor);
        mViewBinding.etPhone.setHighlightColor(Color.TRANSPARENT);
        mViewBinding.etPhone.setBackground(drawable);
        mViewBinding.etPhone.setFocusable(true);
        mViewBinding.etPhone.setFocusableInTouchMode(true);
        mViewBinding.etPhone.requestFocus();

        // The login button takes index 5, the last of the six click indices.
        mViewBinding.tvLogin.setOnClickListener(new LoginAccountClickListener(this, 5));

    }

    /**
     * Both fields are trimmed, so leading or trailing spaces never reach the server. The loading
     * indicator stays up until onLoginResult or handleLoginError dismisses it.
     */
    public static void login(LoginAccountActivity activity) {
        LoadingUtils.show(activity);
        BaseRequestBean baseRequestBean = new BaseRequestBean();
        baseRequestBean.userName = activity.mViewBinding.etPhone.getText().toString().trim();
        baseRequestBean.password = activity.mViewBinding.etPass.getText().toString().trim();
        // The request runs on the io scheduler, and its result or error arrives on the main
        // thread, where views and toasts are touched.
        activity.getApiService().login(baseRequestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        response -> onLoginResult(activity, baseRequestBean, response),
                        throwable -> handleLoginError(activity, throwable)
                ).isDisposed();
    }

    /**
     * Only code 200 counts as success here, and any other code shows the server message and leaves
     * the screen open. On success the data must be a String, because it is cast before being saved
     * as the login token.
     */
    public static void onLoginResult(LoginAccountActivity activity, BaseRequestBean baseRequestBean, BaseResponse baseResponse) {
        LoadingUtils.dismiss();
        if (baseResponse.getCode() == 200) {
            ToastUtils.show(activity.mContext,"登录成功");
            // The token and the trimmed user name from the request are stored in mSetting before
            // the user-info fetch starts.
            com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver.saveLoginToken(activity.mSetting, ((String)baseResponse.getData()).toString());
            com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver.saveLoginUser(activity.mSetting,baseRequestBean.userName);
            RepositoryHolder.repository.fetchUserInfo(null, true);
            Intent intent = new Intent(activity.mContext, HomeActivity.class);
            // NEW_TASK together with CLEAR_TASK removes this login screen and every activity under
            // it, so Back from the home screen does not return here.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            activity.startActivity(intent);
            activity.finish();
        } else {
            ToastUtils.show(activity.mContext,baseResponse.getMsg());
        }
    }

    /**
     * A network failure shows a generic toast and hides the loading indicator, and no credentials
     * are saved.
     */
    public static void handleLoginError(LoginAccountActivity activity, Throwable e) {
        e.printStackTrace();
        ToastUtils.show(activity.mContext,"网络异常，请稍后再试");
        LoadingUtils.dismiss();
    }

    /**
     * The four context getters all return the same mContext, whatever screen their names refer to.
     */
    public static Context getRegisterContext(LoginAccountActivity activity) {
        return activity.mContext;
    }

    public static Context getForgetPassContext(LoginAccountActivity activity) {
        return activity.mContext;
    }

    public static Context getNewPhoneLoginContext(LoginAccountActivity activity) {
        return activity.mContext;
    }

    public static Context getPhoneLoginContext(LoginAccountActivity activity) {
        return activity.mContext;
    }

    /**
     * All six binding getters return the same mViewBinding, typed as the general ViewBinding.
     */
    public static ViewBinding getDisableBindingForPhone(LoginAccountActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getPassBindingForPhone(LoginAccountActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getEnableBindingForPhone(LoginAccountActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getPhoneBindingForPass(LoginAccountActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getDisableBindingForPass(LoginAccountActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getEnableBindingForPass(LoginAccountActivity activity) {
        return activity.mViewBinding;
    }
}

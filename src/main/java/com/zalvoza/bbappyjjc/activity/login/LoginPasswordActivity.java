/*
 * Second login step: it shows the masked phone number and posts that number plus the typed code to
 * phoneLogin, while a once-per-second Timer task drives the resend countdown. The number comes
 * only from the "phone" intent extra, and both the resend request and the login request reuse it.
 * Requests run on the io scheduler and deliver on the main thread to RxJava consumers. Every
 * static handler closes the loading dialog that the request method opened, and the login success
 * handler also stores the token and user. Back press and destroy both cancel the countdown timer.
 */
package com.zalvoza.bbappyjjc.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.login.CodeInputFinishListener;
import com.bytedance.sdk.commonsdk.biz.proguard.login.LoginPasswordClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.login.LoginPasswordResultConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.login.PasswordCountdownTask;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.library.net.bean.BaseRequestBean;
import com.library.net.bean.BaseResponse;
import com.tencent.mmkv.MMKV;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.HomeActivity;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcLoginPasswordBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Timer;


public class LoginPasswordActivity extends BaseActivity<AcLoginPasswordBinding> {

    /**
     * Phone number from the "phone" intent extra, set in initHeadView and read again by
     * sendPhoneCode, loginWithCode and the login success handler.
     */
    public String phone;
    /**
     * Repeating Timer created by startCountdown; reset to null after back press or destroy.
     */
    public Timer countdownTimer;
    /**
     * Seconds left in the resend countdown; set to 60 before each start and to 0 when the screen
     * is left.
     */
    public long countdownSeconds;

    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        // Lets the content draw behind the system bars.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        phone = getIntent().getStringExtra("phone");
        // Only 11-character numbers are masked: "13812345678" keeps substring(0,3) "138" and
        // substring(7) "5678" and shows as "138****5678". Any other length leaves the tvPhone text
        // as the layout set it.
        if (phone.length() == 11) {
            String startPhone = phone.substring(0, 3);
            String endPhone = phone.substring(7);
            mViewBinding.tvPhone.setText("验证码已发送至" + startPhone + "****" + endPhone);
        }
    }

    @Override
    public final void initView() {
        // The title's left icon is hidden and its right icon becomes the close button.
        mViewBinding.titleLayout.leftIv.setVisibility(View.GONE);
        // Padding is converted from dp (16 left and right, 18 top and bottom), so the icon's tap
        // area scales with screen density.
        mViewBinding.titleLayout.rightIv.setPadding(DensityUtils.dp2px(this, 16), DensityUtils.dp2px(this, 18), DensityUtils.dp2px(this, 16), DensityUtils.dp2px(this, 18));
        mViewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_white_close);
        mViewBinding.titleLayout.rightIv.setOnClickListener(new LoginPasswordClickListener(this, 0));
        mViewBinding.tvResend.setOnClickListener(new LoginPasswordClickListener(this, 1));
        mViewBinding.etCode.setOnTextFinishListener(new CodeInputFinishListener(this));
        mViewBinding.etCode.setFocusable(true);
        mViewBinding.etCode.setFocusableInTouchMode(true);
        mViewBinding.etCode.requestFocus();
        // A one-shot task on its own Timer, not kept in countdownTimer, so back press and destroy
        // do not cancel it.
        new Timer().schedule(new PasswordCountdownTask(this, 0), 200);
        // The counter must be set before startCountdown, whose task is scheduled with no initial
        // delay.
        countdownSeconds = 60;
        startCountdown();
    }

    /**
     * Resend request: opens the loading dialog, posts {"phone": phone} to getPhoneCode and
     * delivers the result on the main thread. In RxJava the first consumer gets the response and
     * the second gets any error.
     */
    public static void sendPhoneCode(LoginPasswordActivity loginPasswordActivity) {
        LoadingUtils.show(loginPasswordActivity.mContext);
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", loginPasswordActivity.phone);
        loginPasswordActivity.getApiService().getPhoneCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginPasswordResultConsumer(loginPasswordActivity, 2), new LoginPasswordResultConsumer(loginPasswordActivity, 3));
    }

    /**
     * Network failure on resend: logs the trace, shows a generic network-error toast and closes
     * the loading dialog, without restarting the countdown.
     */
    public static void handleSendCodeError(LoginPasswordActivity loginPasswordActivity, Throwable throwable) {
        throwable.printStackTrace();
        ToastUtils.show(loginPasswordActivity.mContext, "网络异常，请稍后再试");
        LoadingUtils.dismiss();
    }

    /**
     * Only a successful response restarts the 60-second countdown. A failure shows the server
     * error. Both paths close the loading dialog.
     */
    public static void handleSendCodeResponse(LoginPasswordActivity loginPasswordActivity, BaseResponse response) {
        if (ResponseUtils.isSuccess(response)) {
            loginPasswordActivity.countdownSeconds = 60;
            loginPasswordActivity.startCountdown();
        } else {
            ResponseUtils.showError(response);
        }
        LoadingUtils.dismiss();
    }

    /**
     * Login network failure: the same toast and dismiss as the resend error path, and the screen
     * stays open so the user can retry.
     */
    public static void handleLoginError(LoginPasswordActivity loginPasswordActivity, Throwable throwable) {
        throwable.printStackTrace();
        ToastUtils.show(loginPasswordActivity.mContext, "网络异常，请稍后再试");
        LoadingUtils.dismiss();
    }

    /**
     * On success, the "recommend" entry that loginWithCode sent is cleared. The response data is
     * saved as the login token and the phone as the login user, user info is refreshed, and
     * HomeActivity is started.
     */
    public static void handleLoginResponse(LoginPasswordActivity loginPasswordActivity, BaseResponse response) {
        if (ResponseUtils.isSuccess(response)) {
            ToastUtils.show(loginPasswordActivity.mContext, "登录成功");
            MMKV.defaultMMKV().putString("recommend", "");
            AdConfigKeyResolver.saveLoginToken(loginPasswordActivity.mSetting, response.getData().toString());
            AdConfigKeyResolver.saveLoginUser(loginPasswordActivity.mSetting, loginPasswordActivity.phone);
            RepositoryHolder.repository.fetchUserInfo(null, true);
            Intent intent = new Intent(loginPasswordActivity.mContext, HomeActivity.class);
            // NEW_TASK together with CLEAR_TASK empties the task's back stack, so back from the
            // home screen cannot return to the login screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            loginPasswordActivity.startActivity(intent);
            loginPasswordActivity.finish();
        } else {
            // A failure shows the server's own message instead of the generic network toast.
            ToastUtils.show(loginPasswordActivity.mContext, response.getMsg());
        }
        LoadingUtils.dismiss();
    }

    /**
     * Grays the resend text and schedules a repeating task with no initial delay and a 1000 ms
     * period; callers set countdownSeconds first.
     */
    public final void startCountdown() {
        mViewBinding.tvResend.setTextColor(Color.parseColor("#8A8A8A"));
        // Each call makes a new Timer. The reference kept here is the one that back press and
        // destroy cancel.
        countdownTimer = new Timer();
        countdownTimer.schedule(new PasswordCountdownTask(this, 1), 0, 1000);
    }

    /**
     * Binding accessors for helper classes in another package. All six return the same
     * mViewBinding instance and differ only in name.
     */
    public static ViewBinding getBinding(LoginPasswordActivity loginPasswordActivity) {
        return loginPasswordActivity.mViewBinding;
    }

    public static ViewBinding bindingForResendText(LoginPasswordActivity loginPasswordActivity) {
        return loginPasswordActivity.mViewBinding;
    }

    public static ViewBinding bindingForResendReset(LoginPasswordActivity loginPasswordActivity) {
        return loginPasswordActivity.mViewBinding;
    }

    public static ViewBinding bindingForResendEnable(LoginPasswordActivity loginPasswordActivity) {
        return loginPasswordActivity.mViewBinding;
    }

    public static ViewBinding bindingForResendDisable(LoginPasswordActivity loginPasswordActivity) {
        return loginPasswordActivity.mViewBinding;
    }

    public static ViewBinding bindingForResendColor(LoginPasswordActivity loginPasswordActivity) {
        return loginPasswordActivity.mViewBinding;
    }

    /**
     * Login request: posts the phone and the typed code. The stored "recommend" value, an empty
     * string when absent, goes as a separate first argument to phoneLogin.
     */
    public static void loginWithCode(LoginPasswordActivity loginPasswordActivity, String code) {
        LoadingUtils.show(loginPasswordActivity.mContext);
        BaseRequestBean requestBean = new BaseRequestBean();
        requestBean.phone = loginPasswordActivity.phone;
        requestBean.code = code;
        String recommendId = MMKV.defaultMMKV().getString("recommend", "");
        requestBean.toString();
        loginPasswordActivity.getApiService().phoneLogin(recommendId, requestBean)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginPasswordResultConsumer(loginPasswordActivity, 0), new LoginPasswordResultConsumer(loginPasswordActivity, 1));
    }

    @Override
    public final void onBackPressed() {
        // Timer.cancel discards the pending ticks. Nulling the field keeps onDestroy from
        // cancelling the same timer again.
        super.onBackPressed();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        countdownSeconds = 0;
    }

    // 生命周期销毁时取消倒计时
    @Override
    public final void onDestroy() {
        // The same cleanup is needed here because some exits skip back press, such as the finish
        // after a successful login.
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        countdownSeconds = 0;
    }

    /**
     * Base-class hook, left empty on this screen.
     */
    @Override
    public final void bodyMethod() {

    }

}

/*
 * Runs the code-entry step of binding a phone number. It reads the phone and token from the
 * intent, shows the masked number, focuses the code field and starts a 60-second resend countdown.
 * When entry finishes, the phone and trimmed code are posted to the bind endpoint. Success stores
 * the token and phone, refreshes user info and opens HomeActivity in a fresh task. Code 500 opens
 * a popup instead, and other failures toast the server message. A resend requests a new code and
 * restarts the countdown when it succeeds. Back and destroy both cancel the timer and zero the
 * countdown.
 */
package com.zalvoza.bbappyjjc.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.PrivacyPopup;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks.ListenerAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.login.CodeCountdownTask;
import com.bytedance.sdk.commonsdk.biz.proguard.login.WxBindPasswordClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.login.WxBindPasswordResultConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.lxj.xpopup.core.PopupInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.library.net.bean.BaseResponse;
import com.lxj.xpopup.core.BasePopupView;
import com.tencent.mmkv.MMKV;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.HomeActivity;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcLoginPasswordBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Timer;

public class WxBindPasswordActivity extends BaseActivity<AcLoginPasswordBinding> {

    public String phone;
    /**
     * Seconds left before a resend is allowed; set to 60 before each countdown starts and zeroed
     * on Back or destroy.
     */
    public long countdownTime;
    /**
     * The repeating one-second countdown timer; startCountdown replaces it with a new one.
     */
    public Timer timer;
    /**
     * Taken from the intent and saved as the login token only after the bind succeeds; it does not
     * come from the bind response.
     */
    public String token;

    @Override
    public final void bodyMethod() {

    }

    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        Intent intent = getIntent();
        // The intent must carry a phone extra, because with none getStringExtra returns null and
        // the length check throws.
        phone = intent.getStringExtra("phone");
        token = intent.getStringExtra("token");
        // Only 11-character numbers are masked, for example "12345678901" becomes "123****8901"
        // (first 3 plus last 4). Other lengths leave tvPhone unchanged.
        if (phone.length() == 11) {
            String prefix = phone.substring(0, 3); // 前3位
            String suffix = phone.substring(7);    // 后4位
            String result = prefix + "****" + suffix;
            mViewBinding.tvPhone.setText("验证码已发送至" + result);
        }
    }

    @Override
    public final void initView() {
        // The left icon is hidden and the right icon becomes a padded close button.
        mViewBinding.titleLayout.leftIv.setVisibility(View.GONE);
        mViewBinding.titleLayout.rightIv.setPadding(DensityUtils.dp2px(this, 16),
                DensityUtils.dp2px(this, 18), DensityUtils.dp2px(this, 16), DensityUtils.dp2px(this, 18));
        mViewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_white_close);
        mViewBinding.titleLayout.rightIv.setOnClickListener(new WxBindPasswordClickListener(this,0));
        mViewBinding.tvResend.setOnClickListener(new WxBindPasswordClickListener(this,1));
        mViewBinding.etCode.setOnTextFinishListener(new ListenerAdapter(this,12));
        // 获取焦点
        mViewBinding.etCode.setFocusable(true);
        mViewBinding.etCode.setFocusableInTouchMode(true);
        mViewBinding.etCode.requestFocus();
        // This one-shot task runs after 200ms on its own Timer, which is not stored in timer, so
        // the cancels in onBackPressed and onDestroy do not reach it.
        new Timer().schedule(new CodeCountdownTask(this,0), 200);
        // The count is set before startCountdown so the first tick starts from 60.
        countdownTime = 60;
        startCountdown();
    }


    @Override
    public final void onBackPressed() {
        // The parent handles Back first, and only then is the countdown stopped and zeroed.
        super.onBackPressed();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        countdownTime = 0;
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        countdownTime = 0;
    }

    public final void startCountdown() {
        // Greys out the resend text, then ticks CodeCountdownTask immediately and every 1000ms
        // after that.
        mViewBinding.tvResend.setTextColor(Color.parseColor("#8A8A8A"));
        timer = new Timer();
        timer.schedule(new CodeCountdownTask(this,1), 0, 1000);
    }

    public void handleRequestError(Throwable error) {
        error.printStackTrace();
        ToastUtils.show(mContext, "网络异常，请稍后再试");
        LoadingUtils.dismiss();
    }

    public void handleSendCodeResponse(BaseResponse response) {
        if (mErrorManager.isSuccess(response)) {
            // A successful resend resets to 60 seconds and starts a fresh countdown.
            countdownTime = 60;
            startCountdown();
        } else {
            mErrorManager.showError(response);
        }
        LoadingUtils.dismiss();
    }

    public void handleSendCodeError(Throwable error) {
        error.printStackTrace();
        ToastUtils.show(mContext, "网络异常，请稍后再试");
        LoadingUtils.dismiss();
    }

    /**
     * Static and driven by the passed activity: it trims the entered code, pairs it with that
     * activity's phone and shows the loading dialog before posting.
     */
    public static void onToSubmit(WxBindPasswordActivity activity, CharSequence text) {
        String code = text.toString();
        LoadingUtils.show(activity.mContext, true);
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", activity.phone);
        params.put("code", code.trim());
        activity.getApiService().bingPhone(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WxBindPasswordResultConsumer(activity, 0), new WxBindPasswordResultConsumer(activity, 1));
    }

    public void handleBindResponse(BaseResponse response) {
        if (mErrorManager.isSuccess(response)) {
            ToastUtils.show(mContext, "绑定成功");
            MMKV.defaultMMKV().putString("recommend", "");
            AdConfigKeyResolver.saveLoginToken(mSetting, token);
            AdConfigKeyResolver.saveLoginUser(mSetting, phone);
            RepositoryHolder.repository.fetchUserInfo(null,true);
            Intent intent = new Intent(mContext, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // CLEAR_TASK removes this activity along with the rest of the task, even without a
            // finish() call.
            startActivity(intent);
        }else if (response.getCode() == 500) {
            // Some fields are assigned twice, and the later values win: navigationBarColor ends as
            // main_color_night, isRequestFocus ends false, and hasShadowBg stays true.
            PopupInfo config = new PopupInfo();
            config.hasShadowBg = Boolean.TRUE;
            config.atView = null;
            config.popupPosition = null;
            config.navigationBarColor = 0;
            config.isRequestFocus = true;
            config.dismissOnBackPressed = Boolean.TRUE;
            config.dismissOnTouchOutside = Boolean.FALSE;
            config.navigationBarColor = getColor(R.color.main_color_night);
            config.isRequestFocus = false;
            config.hasShadowBg = Boolean.TRUE;
            // The prepared config replaces the popup's own popupInfo before show, so Back
            // dismisses the popup but a tap outside does not.
            BasePopupView areaCheck = new PrivacyPopup(this, this, 3);
            areaCheck.popupInfo = config;
            areaCheck.show();
        } else {
            // Any other failure code shows the server message as-is.
            ToastUtils.show(mContext, response.getMsg());
        }
        // Closes the loading dialog on all three branches.
        LoadingUtils.dismiss();
    }

    /**
     * The resend path: the dialog shown here is closed on every path of handleSendCodeResponse and
     * handleSendCodeError.
     */
    public void requestPhoneCode() {
        LoadingUtils.show(mContext);
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        getApiService().getPhoneCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WxBindPasswordResultConsumer(this, 2), new WxBindPasswordResultConsumer(this, 3));
    }

    /**
     * This and the five helpers below each return the same binding typed only as ViewBinding, so
     * callers must cast it to reach specific views.
     */
    public static ViewBinding bindingForCodeInput(WxBindPasswordActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding bindingForResendText(WxBindPasswordActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding bindingForResendDisable(WxBindPasswordActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding bindingForResendEnable(WxBindPasswordActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding bindingForResendReset(WxBindPasswordActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding bindingForResendColor(WxBindPasswordActivity activity) {
        return activity.mViewBinding;
    }
}

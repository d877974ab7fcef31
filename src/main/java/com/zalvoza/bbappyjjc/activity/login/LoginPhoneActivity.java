/*
 * Phone-number entry screen of the login flow. The user types a number and taps send; the number
 * is posted to getPhoneCode, and on success LoginPasswordActivity opens with it as the "phone"
 * extra. initView wires the controls to listener objects from another package that receive the
 * activity itself, and the many public static accessors give those helpers this activity's
 * mContext or mViewBinding. Requests run on the io scheduler and report on the main thread, and
 * both handlers close the loading dialog that sendVerifyCode opened. initView also stores a device
 * id in ApiFactory and asks the repository for the switch configuration.
 */
package com.zalvoza.bbappyjjc.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.WxApiProvider;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.AgreementCheckListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.login.InputTextWatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.login.LoginPhoneClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.login.LoginPhoneResultConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.login.LoginPhoneTimerTask;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.library.net.bean.BaseResponse;
import com.library.net.http.ApiFactory;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcLoginPhoneBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Timer;


public class LoginPhoneActivity extends BaseActivity<AcLoginPhoneBinding> {

    /**
     * Context accessor for helper classes. Each accessor below returns either mContext or
     * mViewBinding and differs only in name.
     */
    public static Context contextForPhoneLogin(LoginPhoneActivity loginPhoneActivity) {
        return loginPhoneActivity.mContext;
    }

    public static ViewBinding bindingForPhoneCheck(LoginPhoneActivity loginPhoneActivity) {
        return loginPhoneActivity.mViewBinding;
    }

    public static Context contextForEmptyPhoneToast(LoginPhoneActivity loginPhoneActivity) {
        return loginPhoneActivity.mContext;
    }

    public static Context contextForInvalidPhoneToast(LoginPhoneActivity loginPhoneActivity) {
        return loginPhoneActivity.mContext;
    }

    public static ViewBinding bindingForPhoneRead(LoginPhoneActivity loginPhoneActivity) {
        return loginPhoneActivity.mViewBinding;
    }

    public static ViewBinding bindingForAgreementCheck(LoginPhoneActivity loginPhoneActivity) {
        return loginPhoneActivity.mViewBinding;
    }

    /**
     * Error path for the code request: logs the trace, shows a network-error toast and closes the
     * loading dialog, leaving the user on this screen.
     */
    public static void handleRequestError(LoginPhoneActivity loginPhoneActivity, Throwable throwable) {
        throwable.printStackTrace();
        ToastUtils.show(loginPhoneActivity.mContext, "网络异常，请稍后再试");
        LoadingUtils.dismiss();
    }

    /**
     * The extra is read from etPhone when the response arrives, so it carries whatever the field
     * holds then. The next screen masks it only if it is 11 characters long. This activity is not
     * finished, so back from the code screen returns here.
     */
    public static void handleSendCodeResponse(LoginPhoneActivity loginPhoneActivity, BaseResponse response) {
        if (ResponseUtils.isSuccess(response)) {
            Intent intent = new Intent(loginPhoneActivity.mContext, LoginPasswordActivity.class);
            intent.putExtra("phone", loginPhoneActivity.mViewBinding.etPhone.getText().toString());
            loginPhoneActivity.startActivity(intent);
        } else {
            // Failure shows the server error through ResponseUtils and does not navigate.
            ResponseUtils.showError(response);
        }
        LoadingUtils.dismiss();
    }

    /**
     * Posts {"phone": etPhone text} with no validation in this method. It uses the same endpoint
     * as the resend on the code screen, but success here navigates instead of restarting a
     * countdown.
     */
    public static void sendVerifyCode(LoginPhoneActivity loginPhoneActivity) {
        LoadingUtils.show(loginPhoneActivity.mContext);
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", loginPhoneActivity.mViewBinding.etPhone.getText().toString());
        loginPhoneActivity.getApiService().getPhoneCode(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoginPhoneResultConsumer(loginPhoneActivity, 0), new LoginPhoneResultConsumer(loginPhoneActivity, 1));
    }

    public static Context contextForUserAgreement(LoginPhoneActivity loginPhoneActivity) {
        return loginPhoneActivity.mContext;
    }

    public static ViewBinding bindingForDisableSend(LoginPhoneActivity loginPhoneActivity) {
        return loginPhoneActivity.mViewBinding;
    }

    public static ViewBinding bindingForDisabledColor(LoginPhoneActivity loginPhoneActivity) {
        return loginPhoneActivity.mViewBinding;
    }

    public static ViewBinding bindingForEnableSend(LoginPhoneActivity loginPhoneActivity) {
        return loginPhoneActivity.mViewBinding;
    }

    public static ViewBinding bindingForEnabledColor(LoginPhoneActivity loginPhoneActivity) {
        return loginPhoneActivity.mViewBinding;
    }

    public static ViewBinding getBindingForPhoneInput(LoginPhoneActivity loginPhoneActivity) {
        return loginPhoneActivity.mViewBinding;
    }

    public static ViewBinding getBindingE(LoginPhoneActivity loginPhoneActivity) {
        return loginPhoneActivity.mViewBinding;
    }

    public static ViewBinding getBindingF(LoginPhoneActivity loginPhoneActivity) {
        return loginPhoneActivity.mViewBinding;
    }

    public static ViewBinding getBindingForCheck(LoginPhoneActivity loginPhoneActivity) {
        return loginPhoneActivity.mViewBinding;
    }

    public static Context contextForPrivacyPolicy(LoginPhoneActivity loginPhoneActivity) {
        return loginPhoneActivity.mContext;
    }

    public static Context getPrivacyContext(LoginPhoneActivity loginPhoneActivity) {
        return loginPhoneActivity.mContext;
    }

    public static ViewBinding screenBinding(LoginPhoneActivity loginPhoneActivity) {
        return loginPhoneActivity.mViewBinding;
    }

    public static Context getAgreementContext(LoginPhoneActivity loginPhoneActivity) {
        return loginPhoneActivity.mContext;
    }

    public static Context getContextForUserAgreement(LoginPhoneActivity loginPhoneActivity) {
        return loginPhoneActivity.mContext;
    }

    public static Context getContextForPrivacyPolicy(LoginPhoneActivity loginPhoneActivity) {
        return loginPhoneActivity.mContext;
    }

    public static ViewBinding pageBinding(LoginPhoneActivity loginPhoneActivity) {
        return loginPhoneActivity.mViewBinding;
    }

    /**
     * Only the edge-to-edge setting; this screen reads no intent data.
     */
    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

    }

    @Override
    public final void initView() {
        mViewBinding.titleLayout.leftIv.setVisibility(View.GONE);
        mViewBinding.titleLayout.rightIv.setPadding(DensityUtils.dp2px(this, 16), DensityUtils.dp2px(this, 18), DensityUtils.dp2px(this, 16), DensityUtils.dp2px(this, 18));
        mViewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_white_close);
        // Six views share this listener class and are told apart only by the index 0 to 5 passed
        // with the activity.
        mViewBinding.titleLayout.rightIv.setOnClickListener(new LoginPhoneClickListener(this, 0));
        mViewBinding.oneKeyLogin.setOnClickListener(new LoginPhoneClickListener(this, 1));
        mViewBinding.wxLogin.setOnClickListener(new LoginPhoneClickListener(this, 2));
        mViewBinding.tvSend.setOnClickListener(new LoginPhoneClickListener(this, 3));
        // OR-ing in UNDERLINE_TEXT_FLAG keeps the view's existing paint flags and only adds the
        // underline.
        mViewBinding.tvRule.setPaintFlags(mViewBinding.tvRule.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mViewBinding.tvRule.setOnClickListener(new LoginPhoneClickListener(this, 4));
        mViewBinding.tvPolicy.setPaintFlags(mViewBinding.tvPolicy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mViewBinding.tvPolicy.setOnClickListener(new LoginPhoneClickListener(this, 5));
        TaskHelper.alignCheckBox(6, mViewBinding.ckBox);
        mViewBinding.ckBox.setOnCheckedChangeListener(new AgreementCheckListener(this, 2));
        // Stored in a static ApiFactory field, so the value is shared by the whole process rather
        // than this screen. It is set during initView, before any send tap can start a request.
        ApiFactory.deviceIdOrMac = WxApiProvider.getDeviceId(this);
        mViewBinding.etPhone.addTextChangedListener(new InputTextWatcher(this, 0));
        // The result goes to a handler built with this activity and index 10. The second argument
        // is false here, unlike the true passed to fetchUserInfo after login.
        RepositoryHolder.repository.fetchSwitchConfig(new MultiCallbackHandler(this, 10), false);
        // The cursor shape becomes the field's background, and 0x00000000, which is fully
        // transparent, removes the selection highlight color.
        Drawable drawable = getResources().getDrawable(R.drawable.shape_cursor);
        mViewBinding.etPhone.setHighlightColor(0x00000000);
        mViewBinding.etPhone.setBackground(drawable);
        mViewBinding.etPhone.setFocusable(true);
        mViewBinding.etPhone.setFocusableInTouchMode(true);
        mViewBinding.etPhone.requestFocus();
        // A one-shot task 200 ms later, on its own Timer that this activity keeps no reference to,
        // so nothing here cancels it when the screen closes.
        new Timer().schedule(new LoginPhoneTimerTask(this, 0), 200);
    }

    /**
     * Base-class hook, left empty on this screen.
     */
    @Override
    public final void bodyMethod() {

    }

}

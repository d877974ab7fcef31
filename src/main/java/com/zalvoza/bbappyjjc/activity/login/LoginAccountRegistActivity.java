package com.zalvoza.bbappyjjc.activity.login;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.AgreementCheckListener;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.login.LoginAccountRegistClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.login.LoginAccountRegistConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.login.LoginAccountRegistTextWatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.library.net.bean.BaseRequestBean;
import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcLoginAccountRegistBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Account registration: an account name, a password of at least 6 characters and a 6-digit password
 * command, which later resets the password. Success returns to the account login screen.
 */
public class LoginAccountRegistActivity extends BaseActivity<AcLoginAccountRegistBinding> {

    @Override
    public final void bodyMethod() {

    }

    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        // Content draws under the status and navigation bars from here on.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
    }

    @Override
    public final void initView() {
        mViewBinding.titleLayout.leftIv.setVisibility(View.GONE);
        // Padding around the close icon, in dp. At density 3, 16 dp is 48 px and 18 dp is 54 px.
        mViewBinding.titleLayout.rightIv.setPadding(
                DensityUtils.dp2px(this, 16.0F),
                DensityUtils.dp2px(this, 18.0F),
                DensityUtils.dp2px(this, 16.0F),
                DensityUtils.dp2px(this, 18.0F)
        );
        mViewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_white_close);
        mViewBinding.titleLayout.rightIv.setOnClickListener(new LoginAccountRegistClickListener(this, 0));
        // OR-ing the underline flag in keeps the paint flags already set.
        mViewBinding.tvRule.setPaintFlags(mViewBinding.tvRule.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mViewBinding.tvRule.setOnClickListener(new LoginAccountRegistClickListener(this, 1));
        mViewBinding.tvPolicy.setPaintFlags(mViewBinding.tvPolicy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        mViewBinding.tvPolicy.setOnClickListener(new LoginAccountRegistClickListener(this, 2));
        mViewBinding.tvRegist.setOnClickListener(new LoginAccountRegistClickListener(this, 3));
        // Disabled at start, so an empty form cannot be submitted.
        mViewBinding.tvRegist.setEnabled(false);
        mViewBinding.ckBox.setOnCheckedChangeListener(new AgreementCheckListener(this, 1));

        // Watcher kinds 0, 1 and 2 go with the account, password and password command fields.
        mViewBinding.etPhone.addTextChangedListener(new LoginAccountRegistTextWatcher(this, 0));
        mViewBinding.etPass.addTextChangedListener(new LoginAccountRegistTextWatcher(this, 1));
        mViewBinding.etPassAuth.addTextChangedListener(new LoginAccountRegistTextWatcher(this, 2));

        mViewBinding.etPhone.setHighlightColor(Color.TRANSPARENT);
        mViewBinding.etPhone.setBackground(getResources().getDrawable(R.drawable.shape_cursor));
        mViewBinding.etPhone.setFocusable(true);
        mViewBinding.etPhone.setFocusableInTouchMode(true);
        // Focus goes to the account field so typing starts there.
        mViewBinding.etPhone.requestFocus();
    }

    /**
     * Checked in order: password length, command, agreement; the fields are sent trimmed.
     */
    public static void register(LoginAccountRegistActivity activity) {
        // Trimmed before counting, so " 12345 " counts as 5 characters and is refused.
        if (activity.mViewBinding.etPass.getText().toString().trim().length() < 6) {
            ToastUtils.show(activity.mContext, "密码长度至少为6位");
        } else if (!activity.mViewBinding.etPassAuth.getText().toString().trim().matches("\\d{6}")) {
            ToastUtils.show(activity.mContext, "密码口令为6位数字");
        } else if (!activity.mViewBinding.ckBox.isChecked()) {
            ToastUtils.show(activity.mContext, "请阅读并勾选协议");
        } else {
            // Shown only once every check passes. handleResponse and handleError dismiss it.
            LoadingUtils.show(activity);
            BaseRequestBean baseRequestBean = new BaseRequestBean();
            // The etPhone field holds the account name and is sent as userName.
            baseRequestBean.userName = activity.mViewBinding.etPhone.getText().toString().trim();
            baseRequestBean.password = activity.mViewBinding.etPass.getText().toString().trim();
            baseRequestBean.command = activity.mViewBinding.etPassAuth.getText().toString().trim();
            // The request runs on the io scheduler. The result comes back on the main thread for
            // the toasts and finish().
            activity.getApiService().register(baseRequestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoginAccountRegistConsumer(activity, 0), new LoginAccountRegistConsumer(activity, 1))
                    .isDisposed();
        }
    }

    public static void handleResponse(LoginAccountRegistActivity activity, BaseResponse baseResponse) {
        LoadingUtils.dismiss();
        // Only 200 counts as success. Any other code shows the server's msg as a toast.
        if (baseResponse.getCode() == 200) {
            ToastUtils.show(activity.mContext, "注册成功");
            activity.finish();
        } else {
            ToastUtils.show(activity.mContext, baseResponse.getMsg());
        }
    }

    public static void handleError(LoginAccountRegistActivity activity, Throwable e) {
        e.printStackTrace();
        // Every kind of failure gets the same network toast. The stack trace goes only to stderr.
        ToastUtils.show(activity.mContext, "网络异常，请稍后再试");
        LoadingUtils.dismiss();
    }

    /**
     * Both context accessors return the activity's mContext itself.
     */
    public static Context getUserAgreementContext(LoginAccountRegistActivity activity) {
        return activity.mContext;
    }

    public static Context getPrivacyPolicyContext(LoginAccountRegistActivity activity) {
        return activity.mContext;
    }

    /**
     * All of these binding accessors return the same mViewBinding object.
     */
    public static ViewBinding getBindingS(LoginAccountRegistActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingT(LoginAccountRegistActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getPassAuthBindingForPhone(LoginAccountRegistActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getPassBindingForPhone(LoginAccountRegistActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getDisableBindingForPhone(LoginAccountRegistActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getEnableBindingForPhone(LoginAccountRegistActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getPassAuthBindingForPass(LoginAccountRegistActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getPhoneBindingForPass(LoginAccountRegistActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getDisableBindingForPass(LoginAccountRegistActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getEnableBindingForPass(LoginAccountRegistActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getPassBindingForPassAuth(LoginAccountRegistActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getPhoneBindingForPassAuth(LoginAccountRegistActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getDisableBindingForPassAuth(LoginAccountRegistActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getEnableBindingForPassAuth(LoginAccountRegistActivity activity) {
        return activity.mViewBinding;
    }
}

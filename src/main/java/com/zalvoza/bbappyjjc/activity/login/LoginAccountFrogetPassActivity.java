/*
 * Runs the password-reset screen, where a user enters an account name, a new password and a
 * six-character password code. initView turns the title bar's right icon into a close button,
 * attaches indexed text watchers to the three fields and focuses the account field. changePassword
 * checks the lengths locally, then posts the trimmed values to resetPassword on the io scheduler
 * and handles the answer on the main thread. Code 200 closes the screen after a toast. Other codes
 * and network errors leave it open with a message, and every path hides the loading indicator.
 */
package com.zalvoza.bbappyjjc.activity.login;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.login.LoginAccountForgetPassClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.login.LoginAccountForgetPassTextWatcher;
import com.library.net.bean.BaseRequestBean;
import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcLoginAccountForgetPassBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginAccountFrogetPassActivity extends BaseActivity<AcLoginAccountForgetPassBinding> {
    @Override
    public final void bodyMethod() {

    }

    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        // Content is drawn behind the system bars.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(getWindow(),false);
    }

    @Override
    public final void initView() {
        // Same title-bar treatment as the account login screen: the left icon is hidden and the
        // right icon becomes a close button, padded 16dp at the sides and 18dp at top and bottom.
        mViewBinding.titleLayout.leftIv.setVisibility(View.GONE);
        mViewBinding.titleLayout.rightIv.setPadding(
                DensityUtils.dp2px(this, 16.0F),
                DensityUtils.dp2px(this, 18.0F),
                DensityUtils.dp2px(this, 16.0F),
                DensityUtils.dp2px(this, 18.0F)
        );
        mViewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_white_close);
        // The close icon gets click index 0, and the change button further down gets index 1.
        mViewBinding.titleLayout.rightIv.setOnClickListener(new LoginAccountForgetPassClickListener(this, 0));

        //设置左右editText输入的文字改变的时候的监听
        mViewBinding.etPhone.addTextChangedListener(new LoginAccountForgetPassTextWatcher(this,0));
        // Watchers 0, 1 and 2 go to the account, new-password and code fields, in that order.
        mViewBinding.etPass.addTextChangedListener(new LoginAccountForgetPassTextWatcher(this,1));
        mViewBinding.etPassAuth.addTextChangedListener(new LoginAccountForgetPassTextWatcher(this,2));


        // Only the account field gets the cursor background and initial focus, and the other two
        // keep their layout defaults.
        Drawable drawable = this.getResources().getDrawable(R.drawable.shape_cursor);
        mViewBinding.etPhone.setHighlightColor(Color.TRANSPARENT);
        mViewBinding.etPhone.setBackground(drawable);
        mViewBinding.etPhone.setFocusable(true);
        mViewBinding.etPhone.setFocusableInTouchMode(true);
        mViewBinding.etPhone.requestFocus();

        mViewBinding.tvChange.setOnClickListener(new LoginAccountForgetPassClickListener(this, 1));
    }

    public static void changePassword(LoginAccountFrogetPassActivity activity) {
        // The password check runs first. With a 5-character password only the length toast
        // appears, whatever the code holds; with a 6-character password and a 5-character code,
        // the second toast appears instead.
        if (activity.mViewBinding.etPass.getText().toString().trim().length() < 6){
            ToastUtils.show(activity.mContext,"密码长度至少为6位");
        }else if (activity.mViewBinding.etPassAuth.getText().toString().trim().length() != 6){
            ToastUtils.show(activity.mContext,"密码口令为6位数字");
        }else {
            // The loading indicator appears only after both checks pass, so rejected input never
            // leaves it showing.
            LoadingUtils.show(activity);
            BaseRequestBean baseRequestBean = new BaseRequestBean();
            baseRequestBean.userName = activity.mViewBinding.etPhone.getText().toString().trim();
            baseRequestBean.password = activity.mViewBinding.etPass.getText().toString().trim();
            // All three trimmed values travel in one BaseRequestBean, with the code in its command
            // field.
            baseRequestBean.command = activity.mViewBinding.etPassAuth.getText().toString().trim();
            activity.getApiService().resetPassword(baseRequestBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> handleResponse(activity, response),
                            throwable -> handleError(activity, throwable)).isDisposed();
        }
    }

    /**
     * Dismisses the loading indicator before branching. Only code 200 finishes the activity, which
     * returns the user to the screen below it in the back stack.
     */
    public static void handleResponse(LoginAccountFrogetPassActivity activity, BaseResponse baseResponse) {
        LoadingUtils.dismiss();
        if (baseResponse.getCode() == 200) {
            ToastUtils.show(activity.mContext,"密码修改成功");
            activity.finish();
        } else {
            ToastUtils.show(activity.mContext,baseResponse.getMsg());
        }
    }

    /**
     * A network failure keeps the typed values in place and shows a generic toast.
     */
    public static void handleError(LoginAccountFrogetPassActivity activity, Throwable e) {
        e.printStackTrace();
        ToastUtils.show(activity.mContext,"网络异常，请稍后再试");
        LoadingUtils.dismiss();
    }

    /**
     * Every binding getter below returns the same mViewBinding as a ViewBinding, whichever field
     * its name mentions.
     */
    public static ViewBinding getDisableBindingForPhone(LoginAccountFrogetPassActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getPassBindingForPhone(LoginAccountFrogetPassActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getPassAuthBindingForPhone(LoginAccountFrogetPassActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getEnableBindingForPhone(LoginAccountFrogetPassActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getPhoneBindingForPass(LoginAccountFrogetPassActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getDisableBindingForPass(LoginAccountFrogetPassActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getPassAuthBindingForPass(LoginAccountFrogetPassActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getEnableBindingForPass(LoginAccountFrogetPassActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getPhoneBindingForPassAuth(LoginAccountFrogetPassActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getPassBindingForPassAuth(LoginAccountFrogetPassActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getDisableBindingForPassAuth(LoginAccountFrogetPassActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getEnableBindingForPassAuth(LoginAccountFrogetPassActivity activity) {
        return activity.mViewBinding;
    }
}

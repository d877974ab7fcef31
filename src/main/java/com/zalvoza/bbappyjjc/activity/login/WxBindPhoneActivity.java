/*
 * Collects a phone number, asks the server for a code through getApiService().getPhoneCode, and on
 * success opens WxBindPasswordActivity with that number and the token this screen received.
 * bindPhone opens a loading dialog and sends the request; handleBindResponse and handleBindError
 * each close that dialog. The static accessors give outside listener, watcher and callback classes
 * access to mContext and mViewBinding.
 */
package com.zalvoza.bbappyjjc.activity.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.login.InputTextWatcher;
import com.bytedance.sdk.commonsdk.biz.proguard.login.LoginPhoneTimerTask;
import com.bytedance.sdk.commonsdk.biz.proguard.login.WxBindPhoneClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.login.WxBindPhoneResultConsumer;
import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcWxBindPhoneBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Timer;

public class WxBindPhoneActivity extends BaseActivity<AcWxBindPhoneBinding> {

    /**
     * Filled in initView from the "token" intent extra and passed on unchanged to
     * WxBindPasswordActivity. It is null if the launching intent did not set that extra.
     */
    public String token;

    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        // Passing false lets the layout draw behind the system bars instead of being inset by
        // them.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(getWindow(),false);

    }

    @Override
    public final void initView() {
        token = getIntent().getStringExtra("token");
        // The left icon is hidden, so the right icon is the only title-bar control.
        mViewBinding.titleLayout.leftIv.setVisibility(View.GONE);
        // 16dp horizontal and 18dp vertical padding make the tap area of the close icon larger
        // than the image.
        mViewBinding.titleLayout.rightIv.setPadding(DensityUtils.dp2px(this,16.0F),DensityUtils.dp2px(this,18.0F),DensityUtils.dp2px(this,16.0F),DensityUtils.dp2px(this,18.0F));
        mViewBinding.titleLayout.rightIv.setImageResource(R.drawable.icon_white_close);
        // Each WxBindPhoneClickListener gets this activity and a code: 0 for the right title icon,
        // 1 for the send button.
        mViewBinding.titleLayout.rightIv.setOnClickListener(new WxBindPhoneClickListener(this,0));
        mViewBinding.tvSend.setOnClickListener(new WxBindPhoneClickListener(this,1));

        // The watcher is built with code 1, so it can react to each change in the phone field.
        mViewBinding.etPhone.addTextChangedListener(new InputTextWatcher(this,1));
        Drawable shape_cursor = getResources().getDrawable(R.drawable.shape_cursor);
        mViewBinding.etPhone.setHighlightColor(Color.TRANSPARENT);
        mViewBinding.etPhone.setBackground(shape_cursor);
        mViewBinding.etPhone.setFocusable(true);     //设置输入框可聚集
        mViewBinding.etPhone.setFocusableInTouchMode(true);//设置触摸聚焦
        mViewBinding.etPhone.requestFocus();//请求焦点
        // The task runs 200 ms later on the Timer's own thread, not on the main thread.
        Timer timer = new Timer();
        timer.schedule(new LoginPhoneTimerTask(this,2), 200);
    }


    @Override
    public final void bodyMethod() {

    }

    /**
     * The phone text is read when this is called and sent under the key "phone". The request runs
     * on the io scheduler and delivers on the main thread to two WxBindPhoneResultConsumer
     * instances, code 0 for the response and code 1 for the error.
     */
    public static void bindPhone(WxBindPhoneActivity activity){
        LoadingUtils.show(activity.mContext);
        HashMap<String, String> params = new HashMap();
        params.put("phone",activity.mViewBinding.etPhone.getText().toString());
        activity.getApiService().getPhoneCode(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WxBindPhoneResultConsumer(activity,0),new WxBindPhoneResultConsumer(activity,1));
    }



    public static void handleBindError(WxBindPhoneActivity activity, Throwable e) {
        e.printStackTrace();
        ToastUtils.show(activity.mContext,"网络异常，请稍后再试");
        // This error path only reports the failure and closes the dialog opened in
        // bindPhone.
        LoadingUtils.dismiss();
    }

    /**
     * The phone number is read from the field again here, so any edit made while the request was
     * running is what gets forwarded. The loading dialog is closed on both branches.
     */
    public static void handleBindResponse(WxBindPhoneActivity activity, BaseResponse response) {
        if (ResponseUtils.isSuccess(response)) {
            Intent intent = new Intent(activity.mContext, WxBindPasswordActivity.class);
            intent.putExtra("phone",activity.mViewBinding.etPhone.getText().toString());
            intent.putExtra("token",activity.token);
            activity.startActivity(intent);
        } else {
            ResponseUtils.showError(response);
        }
        LoadingUtils.dismiss();
    }

    public static Context getContextForEmptyToast(WxBindPhoneActivity activity) {
        return activity.mContext;
    }

    public static Context getContextForFormatToast(WxBindPhoneActivity activity) {
        return activity.mContext;
    }

    /**
     * This and the other binding accessors all return the same mViewBinding typed as ViewBinding,
     * so callers must cast it to AcWxBindPhoneBinding to reach its views.
     */
    public static ViewBinding getBindingForEmptyCheck(WxBindPhoneActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingForFormatCheck(WxBindPhoneActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding getBindingForWxPhoneInput(WxBindPhoneActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding bindingForEnableSend(WxBindPhoneActivity activity) {
        return activity.mViewBinding;
    }

    public static ViewBinding bindingForDisableSend(WxBindPhoneActivity activity) {
        return activity.mViewBinding;
    }
}

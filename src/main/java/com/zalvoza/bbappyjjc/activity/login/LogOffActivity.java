/*
 * Shows a log-off screen built around a WebView, and carries out account cancellation followed by
 * a switch to a visitor session. initHeadView and initView wire the back and log-off buttons and
 * configure the WebView, and bodyMethod asks the shared repository for the LOGOUT protocol.
 * confirmLogOff sends the log-out request with RxJava, running it on the io scheduler and handling
 * the result on the main thread. A 200 answer clears both stored tokens and chains a visitor-info
 * request, whose token is saved before the phone login screen opens and this activity finishes. A
 * network failure at either step ends in the same toast.
 */
package com.zalvoza.bbappyjjc.activity.login;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.viewbinding.ViewBinding;

import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.api.ResponseUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.login.LogOffClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.login.LogOffWebViewClient;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.web.WebChromeListener;
import com.library.net.bean.BaseResponse;
import com.library.net.bean.VisitorBack;
import com.library.net.http.ApiFactory;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.base.BaseActivity;
import com.zalvoza.bbappyjjc.databinding.AcLogoffBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


public class LogOffActivity extends BaseActivity<AcLogoffBinding>{

    /**
     * Constant fixed at 0, assigned in the static block below rather than at the declaration.
     */
    public final static int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }


    @Override
    public final void initHeadView(Bundle savedInstanceState) {
        // Lets content draw behind the status and navigation bars, so the window no longer pads
        // the layout for them.
        androidx.core.view.WindowCompat.setDecorFitsSystemWindows(getWindow(),false);
        // The back icon and the log-off text each get their own listener instance, told apart by
        // the index 0 or 1.
        mViewBinding.ivBack.setOnClickListener(new LogOffClickListener(this, 0));
        mViewBinding.tvLogoff.setOnClickListener(new LogOffClickListener(this, 1));
    }

    @Override
    public final void bodyMethod() {
        // The loading indicator goes up before the LOGOUT protocol request, whose callback handler
        // receives this activity and the value 8.
        LoadingUtils.show(mContext);
        RepositoryHolder.repository.getProtocol2("LOGOUT", new MultiCallbackHandler(this, 8), false);
    }

    @Override
    public final void initView() {
        /**
         * 初始化WebView
         */
        mViewBinding.webView.setBackgroundColor(getColor(R.color.main_color_night));

        // JavaScript and DOM storage are switched on so pages that rely on script and local
        // storage can run inside the WebView.
        WebSettings settings = mViewBinding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        settings.setDomStorageEnabled(true);//开启本地存储
        settings.setDefaultTextEncodingName("utf-8");// 设置编码

        settings.setDisplayZoomControls(false);// 设置视图的显示比例控制
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);


        mViewBinding.webView.setWebViewClient(new LogOffWebViewClient(this));
        mViewBinding.webView.setWebChromeClient(new WebChromeListener(this, 1));

    }


    /**
     * Shows the loading indicator, then sends the log-out request on the io scheduler and delivers
     * its result or error on the main thread to handleResponse or handleError.
     */
    public static void confirmLogOff(LogOffActivity activity) {
        LoadingUtils.show(activity.mContext);
        activity.getApiService().logOutUser()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleResponse(activity, response),
                        throwable -> handleError(activity, throwable));
    }

    public static void handleResponse(LogOffActivity activity, BaseResponse baseResponse) {
        // There are two gates, ResponseUtils.isSuccess first and then code 200. A response that
        // passes the first but carries another code only shows its server message and keeps both
        // tokens.
        if (ResponseUtils.isSuccess(baseResponse)) {
            if (baseResponse.getCode() == 200) {
                ToastUtils.show(activity.mContext,"注销成功");
                // The login token is blanked with commit, which writes synchronously. The visitor
                // token is blanked with apply, which updates memory at once and writes to disk in
                // the background, so later reads of mSetting see both empty strings immediately.
                SharedPreferences.Editor edit = activity.mSetting.edit();
                edit.putString("login_header_token","");
                edit.commit();

                SharedPreferences.Editor edit2 = activity.mSetting.edit();
                edit2.putString("visitor_token","");
                edit2.apply();
                // A fresh visitor session is requested only after both tokens are cleared, as a
                // second RxJava call with the same thread setup.
                activity.getApiService().getVisitorInfo()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> handleOtherResponse(activity, response),
                                throwable -> handleOtherError(activity, throwable));
            }else {
                ToastUtils.show(activity.mContext,baseResponse.getMsg());
            }
        }else {
            ResponseUtils.showError(baseResponse);
        }
        // Runs on every path of this handler, including after the visitor request has been sent;
        // onVisitorLoginResult calls LoadingUtils.dismiss() again when that request finishes.
        LoadingUtils.dismiss();
    }

    public static void handleOtherResponse(LogOffActivity activity, BaseResponse baseResponse) {
        // Dismisses the loading indicator on both branches, since this is the last step of the
        // chain.
        if (ResponseUtils.isSuccess(baseResponse)) {
            LoadingUtils.dismiss();

            ((VisitorBack) baseResponse.getData()).toString();
            // The visitor token goes into the static ApiFactory.apiHeaderToken, which is shared
            // across the process, and into preferences through saveLoginToken, before the phone
            // login screen replaces this one.
            ApiFactory.apiHeaderToken = ((VisitorBack) baseResponse.getData()).token;
            com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver.saveLoginToken(activity.mSetting, ((VisitorBack) baseResponse.getData()).token);
            Intent intent = new Intent(activity.mContext,NewLoginPhoneActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            LoadingUtils.dismiss();
            ResponseUtils.showError(baseResponse);
        }
    }

    /**
     * Logs the failure, hides the loading indicator and shows a generic network-error toast.
     * Stored tokens stay as they were, because they are cleared only in handleResponse.
     */
    public static void handleError(LogOffActivity activity, Throwable throwable) {
        throwable.printStackTrace();
        LoadingUtils.dismiss();
        ToastUtils.show(activity.mContext,"网络异常，请稍后再试");
    }

    /**
     * Reached when the visitor-info request fails after both tokens were already cleared, so the
     * activity stays open with no stored login or visitor token.
     */
    public static void handleOtherError(LogOffActivity activity, Throwable throwable) {
        LoadingUtils.dismiss();
        throwable.printStackTrace();
        ToastUtils.show(activity.mContext,"网络异常，请稍后再试");
    }

    /**
     * Both hooks have empty bodies, so calling them has no effect.
     */
    public static void beforeLoadWebUrl(LogOffActivity activity) {
    }

    public static void beforeOpenExternalUrl(LogOffActivity activity) {
    }

    /**
     * Returns the activity's binding, typed as the general ViewBinding.
     */
    public static ViewBinding logOffBinding(LogOffActivity activity) {
        return activity.mViewBinding;
    }
}

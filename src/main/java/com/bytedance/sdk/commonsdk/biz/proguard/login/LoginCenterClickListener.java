/*
 * Handles the login hub's buttons by index: 0 closes the screen, 1 requests a token, 2 shows a
 * privacy-tips popup, and any other index opens phone login. The token request runs on the io
 * scheduler and delivers its result on the main thread. It goes to LoginCenterConsumer instances
 * with indices 2 and 3, which route to the same activity's token response and error handlers.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.login;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.lxj.xpopup.core.PopupInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.library.net.bean.TokenBean;
import com.lxj.xpopup.core.BasePopupView;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.login.LoginCenterActivity;
import com.zalvoza.bbappyjjc.activity.login.LoginPhoneActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class LoginCenterClickListener extends ThrottledClickListener {

    public final LoginCenterActivity activity;
    public final int index;

    public LoginCenterClickListener(LoginCenterActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onThrottledClick(View view) {
        int i = index;
        LoginCenterActivity activity = this.activity;
        switch (i) {
            case 0:
                activity.finish();
                return;

            case 1:
                // The loading overlay is shown before the request is sent; nothing in this method
                // hides it, so that is left to the later callbacks.
                LoadingUtils.show(activity, false);
                TokenBean tokenBean = new TokenBean();
                // The token request carries a duration of 30000, this app's package name, the
                // platform name "Android" and fixed sign and scheme code values.
                tokenBean.durationSeconds = 30000;
                tokenBean.packageName = activity.getPackageName();
                tokenBean.packageSign = "YOUR_PACKAGE_SIGN";
                tokenBean.platform = "Android";
                tokenBean.schemeCode = "YOUR_SCHEME_CODE";
                tokenBean.toString();
                activity.getApiService().getToken(tokenBean).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new LoginCenterConsumer(activity, 2), new LoginCenterConsumer(activity, 3));
                return;

            case 2:
                PopupInfo popupConfig = new PopupInfo();
                // The popup draws a shadow behind itself, takes focus, ignores back presses and
                // outside taps, spans the screen width and tints the navigation bar. The
                // navigationBarColor of 0 set first is replaced by the colour resource further
                // down.
                popupConfig.hasShadowBg = true;
                Boolean bool = Boolean.FALSE;
                popupConfig.atView = null;
                popupConfig.popupPosition = null;
                popupConfig.navigationBarColor = 0;
                popupConfig.isRequestFocus = true;
                popupConfig.dismissOnBackPressed = bool;
                popupConfig.dismissOnTouchOutside = bool;
                popupConfig.navigationBarColor = activity.getColor(R.color.main_color_night);
                popupConfig.popupWidth = DensityUtils.getScreenWidth(activity);
                BasePopupView popupView = new PrivacyTipsPopup(activity, activity);
                popupView.popupInfo = popupConfig;
                popupView.show();
                return;

            default:
                activity.startActivity(new Intent(LoginCenterActivity.getPhoneLoginContext(activity), LoginPhoneActivity.class));
                return;
        }
    }
}

/*
 * Handles taps on the VIP charge screen, with one behaviour per mode: two modes open the web page
 * screen with a type and a title extra, one closes the screen, one opens the charge record list,
 * and every other mode is the pay button. The pay button stops with a toast until the agreement
 * checkbox is ticked. Once it is ticked, the button shows a full-width PrivacyPopup built from a
 * PopupInfo, with a shadow background, dismissal on back press and no dismissal on outside touch.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.PrivacyPopup;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.DensityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.core.BasePopupView;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.cash.ChargeRecordActivity;
import com.zalvoza.bbappyjjc.activity.cash.ChargeVipActivity;
import com.zalvoza.bbappyjjc.activity.setting.WebViewActivity;
import com.zalvoza.bbappyjjc.databinding.AcChargevipBinding;

public final class ChargeVipClickListener extends ThrottledClickListener {
    /**
     * The host screen supplies the context for intents and toasts, the binding that holds the
     * checkbox, and the colour resource.
     */
    public final ChargeVipActivity activity;
    public final int mode;

    public ChargeVipClickListener(ChargeVipActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener
    public final void onThrottledClick(View view) {
        Intent intent;
        int mode = this.mode;
        ChargeVipActivity activity = this.activity;
        switch (mode) {
            case 0:
                // Modes 0 and 1 differ only in the type and name extras that the web screen
                // receives.
                intent = new Intent(activity.mContext, WebViewActivity.class);
                intent.putExtra("type", "PRIVACY");
                intent.putExtra("name", "会员服务协议");
                activity.startActivity(intent);
                return;
            case 1:
                intent = new Intent(activity.mContext, WebViewActivity.class);
                // A String, as in mode 0: the receiving screen reads the extra as one.
                intent.putExtra("type", "10");
                intent.putExtra("name", "付款须知");
                activity.startActivity(intent);
                return;
            case 2:
                activity.finish();
                return;
            case 3:
                activity.startActivity(new Intent(activity.mContext, ChargeRecordActivity.class));
                return;
            default:
                // Any mode other than 0 to 3 lands here, so the pay button's listener may use any
                // such value.
                if (!((AcChargevipBinding) activity.mViewBinding).ckBox.isChecked()) {
                    ToastUtils.show(activity.mContext, "请同意勾选协议");
                    return;
                }
                // The config is filled in completely before it is attached to the popup and shown,
                // so show sees only the final values.
                PopupInfo config = new PopupInfo();
                Boolean trueValue = Boolean.TRUE;
                config.hasShadowBg = trueValue;
                Boolean falseValue = Boolean.FALSE;
                config.atView = null;
                config.popupPosition = null;
                // Several fields are set twice; the later assignment wins, so the popup ends with
                // the night main color, no animation and the screen's width (within the centred
                // popup's cap).
                config.navigationBarColor = 0;
                config.isRequestFocus = true;
                config.dismissOnBackPressed = trueValue;
                config.dismissOnTouchOutside = falseValue;
                config.navigationBarColor = activity.getColor(R.color.main_color_night);
                config.isRequestFocus = false;
                config.popupWidth = DensityUtils.getScreenWidth(activity);

                config.hasShadowBg = trueValue;

                // The same activity fills both constructor arguments; 1 selects the popup's
                // variant.
                BasePopupView popupView = new PrivacyPopup(activity, activity, 1);
                popupView.popupInfo = config;
                popupView.show();
                return;
        }
    }
}

/*
 * Handles the withdrawal screen's clicks with one throttled listener whose type code picks the
 * action: 0 closes the screen, 1 opens the balance details, and anything else runs the withdraw
 * checks. Those checks read state that TXDataCallback fills from user info (isLoading, and
 * selectedType, which holds the balance string) plus the chosen row in withdrawItems, and end in a
 * TXTipPopup, a toast, or TXActivity.submitWithdraw.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.lxj.xpopup.core.PopupInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.library.net.bean.BalanceBean;
import com.lxj.xpopup.core.BasePopupView;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.cash.BalanceDetailActivity;
import com.zalvoza.bbappyjjc.activity.cash.TXActivity;

import java.math.BigDecimal;

public final class TXClickListener extends ThrottledClickListener {
    public final int type;
    public final TXActivity activity;

    public TXClickListener(TXActivity tXActivity, int i) {
        this.type = i;
        this.activity = tXActivity;
    }

    @Override
    public final void onThrottledClick(View view) {
        TXActivity activity = this.activity;
        switch (this.type) {
            case 0:
                activity.finish();
                return;
            case 1:
                {
                    Intent intent = new Intent(activity.mContext, BalanceDetailActivity.class);
                    activity.startActivity(intent);
                    return;
                }
            default:
                // isLoading is set true only by TXDataCallback when the user info has isBindAli,
                // so while it is false the popup with mode 0 appears before any amount check.
                if (!activity.isLoading) {
                    PopupInfo config = new PopupInfo();
                    Boolean enabled = Boolean.TRUE;
                    config.hasShadowBg = enabled;
                    config.atView = null;
                    config.popupPosition = null;
                    config.navigationBarColor = 0;
                    config.isRequestFocus = true;
                    config.dismissOnBackPressed = enabled;
                    config.dismissOnTouchOutside = enabled;
                    // Later assignments win: the popup ends with a shadow, back-press and
                    // outside-touch dismissal, no focus request and the main_color_night bar
                    // colour.
                    config.navigationBarColor = activity.getColor(R.color.main_color_night);
                    config.isRequestFocus = false;
                    config.hasShadowBg = enabled;
                    BasePopupView popupView = new TXTipPopup(activity, 0);
                    popupView.popupInfo = config;
                    popupView.show();
                } else if (activity.selectedIndex == -1) {
                    ToastUtils.show(activity, "\u8bf7\u9009\u62e9\u63d0\u73b0\u91d1\u989d");
                } else {
                    if (TextUtils.isEmpty(activity.selectedType)) {
                        // A null or empty balance is replaced by "0" so the BigDecimal constructor
                        // does not throw; it then fails the positive test and reaches the mode 1
                        // popup.
                        activity.selectedType = "0";
                    }
                    // Submit only when the balance is positive and covers the selected amount
                    if (!(new BigDecimal(activity.selectedType).doubleValue() <= 0.0)) {
                        int selectedIndex = activity.selectedIndex;
                        // Example: with balance "10.00", a row amount of "5" gives 5 > 10 false
                        // and the request is submitted, while a row amount of "20" gives true and
                        // the mode 1 popup.
                        if (selectedIndex == -1 || !(Double.parseDouble(((BalanceBean) activity.withdrawItems.get(selectedIndex)).withdrawalAmount)
                                > new BigDecimal(activity.selectedType).doubleValue())) {
                            TXActivity.submitWithdraw(activity);
                            return;
                        }
                    }
                    PopupInfo config = new PopupInfo();
                    Boolean enabled = Boolean.TRUE;
                    config.hasShadowBg = enabled;
                    config.atView = null;
                    config.popupPosition = null;
                    config.navigationBarColor = 0;
                    config.isRequestFocus = true;
                    config.dismissOnBackPressed = enabled;
                    config.dismissOnTouchOutside = enabled;
                    config.navigationBarColor = activity.getColor(R.color.main_color_night);
                    config.isRequestFocus = false;
                    config.hasShadowBg = enabled;
                    BasePopupView popupView = new TXTipPopup(activity, 1);
                    popupView.popupInfo = config;
                    popupView.show();
                }
                return;
        }
    }
}

/*
 * Fills the VIP charge screen's header with the user's nickname and either the VIP expiry date or
 * a prompt to join, using a UserInfoBean delivered through a request callback. Both modes run the
 * same code.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import com.bytedance.sdk.commonsdk.biz.proguard.request2.RequestCallback;
import com.library.net.bean.UserInfoBean;
import com.zalvoza.bbappyjjc.activity.cash.ChargeVipActivity;
import com.zalvoza.bbappyjjc.databinding.AcChargevipBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class UserInfoCallback implements RequestCallback {
    public final ChargeVipActivity activity;
    public final int mode;

    public UserInfoCallback(ChargeVipActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onResult(Object data, boolean from) {
        switch (this.mode) {
            case 0:
                updateUserInfo((UserInfoBean) data);
                return;
            default:
                updateUserInfo((UserInfoBean) data);
                return;
        }
    }

    @Override
    public final void onError2(Exception error) {
    }

    public final void updateUserInfo(UserInfoBean info) {
        int mode3 = this.mode;
        ChargeVipActivity activity2 = this.activity;
        switch (mode3) {
            case 0:
                // Stops without touching any view when the binding or its time view is missing.
                if (activity2.mViewBinding == null || activity2.mViewBinding.tvViptime == null) {
                    return;
                }
                // Only an isVip of exactly 1 counts as VIP; any other value shows the join prompt.
                if (info.isVip == 1) {
                    activity2.mViewBinding.t1.setText(info.nickName);
                    Calendar expireCalendar = Calendar.getInstance();
                    // Field 5 is Calendar.DATE, so vipExpire is a number of days from now rather
                    // than an absolute date: 30 gives the date thirty days from today, 0 gives
                    // today, and a negative value gives a past date.
                    expireCalendar.add(5, info.vipExpire);
                    // Formats as yyyy-MM-dd with the default locale, creating a new formatter on
                    // each call.
                    String expireDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(expireCalendar.getTime());
                    activity2.mViewBinding.tvViptime.setText("尊贵的会员有效期至：" + expireDate);
                    return;
                }
                activity2.mViewBinding.t1.setText(info.nickName);
                activity2.mViewBinding.tvViptime.setText("开通会员，解锁VIP专享特权");
                return;
            default:
                // Identical to mode 0.
                if (activity2.mViewBinding == null || activity2.mViewBinding.tvViptime == null) {
                    return;
                }
                if (info.isVip == 1) {
                    activity2.mViewBinding.t1.setText(info.nickName);
                    Calendar expireCalendar2 = Calendar.getInstance();
                    expireCalendar2.add(5, info.vipExpire);
                    String expireDate2 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(expireCalendar2.getTime());
                    activity2.mViewBinding.tvViptime.setText("尊贵的会员有效期至：" + expireDate2);
                    return;
                }
                activity2.mViewBinding.t1.setText(info.nickName);
                activity2.mViewBinding.tvViptime.setText("开通会员，解锁VIP专享特权");
                return;
        }
    }
}

/*
 * Fills the money page binding of a MoneyFragment from request results. Mode 0 takes a
 * WithdrawalConfig and writes today's successful-withdrawal count. Every other mode takes a
 * UserInfoBean and writes the coin and cash balances. The boolean argument is not read, and
 * onError2 does nothing, so on failure the labels keep their previous text.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.text.TextUtils;
import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RequestCallback;
import com.library.net.bean.UserInfoBean;
import com.library.net.bean.WithdrawalConfig;
import com.zalvoza.bbappyjjc.databinding.AcMoneyBinding;
import com.zalvoza.bbappyjjc.fragment.MoneyFragment;

public final class WithdrawalCallback implements RequestCallback {
    public final int mode;
    public final MoneyFragment fragment;

    public WithdrawalCallback(MoneyFragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void onResult(Object obj, boolean z) {
        switch (this.mode) {
            case 0:
                WithdrawalConfig withdrawalConfig = (WithdrawalConfig) obj;
                // The two counts are added before formatting, so 30 and 12 pass 42 to
                // TaskHelper.formatCount.
                this.fragment.binding.getMoneyNum.setText("今日" + TaskHelper.formatCount(withdrawalConfig.sucRealWithdrawalNum + withdrawalConfig.sucWithdrawalNum) + "人提现成功");
                return;
            default:
                UserInfoBean userInfoBean = (UserInfoBean) obj;
                TextView textView = this.fragment.binding.tvCoin;
                textView.setText(userInfoBean.goldBalance + "");
                // TextUtils.isEmpty covers both null and "", so a missing balance shows "0".
                this.fragment.binding.tvMoney.setText(TextUtils.isEmpty(userInfoBean.balance) ? "0" : userInfoBean.balance);
                return;
        }
    }

    @Override
    public final void onError2(Exception exc) {
    }
}

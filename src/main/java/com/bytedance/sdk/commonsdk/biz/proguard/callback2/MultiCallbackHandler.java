package com.bytedance.sdk.commonsdk.biz.proguard.callback2;

import android.content.Intent;
import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.ads.WelfareTaskListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.WelfareActionClick;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.RequestConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks.ResponseConsumer;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RequestCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.result.CallbackDispatcher;
import com.library.net.bean.SwitchConfig;
import com.library.net.bean.UserInfoBean;
import com.zalvoza.bbappyjjc.activity.HomeActivity;
import com.zalvoza.bbappyjjc.activity.cash.ChargeResultActivity;
import com.zalvoza.bbappyjjc.activity.cash.ChargeVipActivity;
import com.zalvoza.bbappyjjc.activity.cash.MyIncomeActivity;
import com.zalvoza.bbappyjjc.fragment.HomeLocalFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Request and reward-ad callbacks owned by screens; kind picks what the owner does with the result.
 */
public final class MultiCallbackHandler implements RequestCallback, WelfareTaskListener {
    public final Object owner;
    public final int kind;

    public MultiCallbackHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void onResult(Object data, boolean isNetwork) {
        switch (kind) {
            case 0:
                HomeActivity.initFragments((HomeActivity) owner);
                return;
            case 3:
                showPaid();
                return;
            case 5:
                // Coins are printed as is; an empty cash balance shows "0".
                UserInfoBean userInfoBean = (UserInfoBean) data;
                MyIncomeActivity activity = (MyIncomeActivity) owner;
                activity.mViewBinding.tvCoin.setText(userInfoBean.goldBalance + "");
                activity.mViewBinding.tvMoney.setText(TextUtils.isEmpty(userInfoBean.balance) ? "0" : userInfoBean.balance);
                return;
            case 23:
                // The drama page is added only when the switch config enables short dramas.
                HomeLocalFragment.setupViewPager((HomeLocalFragment) owner, ((SwitchConfig) data).shortEnabled);
                return;
            default:
        }
    }

    /**
     * A failed config request still builds the screen, with the features the config would add
     * left out.
     */
    @Override
    public final void onError2(Exception e) {
        switch (kind) {
            case 0:
                HomeActivity.initFragments((HomeActivity) owner);
                return;
            case 3:
                // The order is paid even when the user info fails to load.
                showPaid();
                return;
            case 23:
                HomeLocalFragment.setupViewPager((HomeLocalFragment) owner, false);
                return;
            default:
        }
    }

    /**
     * Kind 3: an Alipay payment went through, and the VIP screen opens the success result.
     */
    public final void showPaid() {
        ChargeVipActivity activity = (ChargeVipActivity) ((CallbackDispatcher) owner).delegate;
        Intent intent = new Intent(activity.mContext, ChargeResultActivity.class);
        intent.putExtra("type", 1);
        activity.startActivity(intent);
    }

    /**
     * Kind 28: the reward ad of the seven-day new-user cash failed, 1 to load, else to reward.
     */
    @Override
    public final void onResult(int result) {
        LoadingUtils.dismiss();
        ToastUtils.show(((WelfareActionClick) owner).fragment.context, result == 1 ? "获取广告失败！" : "获取奖励失败！");
    }

    /**
     * Kind 28: after the reward ad, claims the day's seven-day new-user cash.
     */
    @Override
    public final void onSuccess() {
        WelfareActionClick click = (WelfareActionClick) owner;
        String timestamp = "" + (System.currentTimeMillis() / 1000);
        RepositoryHolder.repository.getApiService().finishWelfareNewUserSeven(timestamp, TaskHelper.sign(timestamp, ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseConsumer(7, this, click.welfare), new RequestConsumer(this, 9))
                .isDisposed();
    }
}

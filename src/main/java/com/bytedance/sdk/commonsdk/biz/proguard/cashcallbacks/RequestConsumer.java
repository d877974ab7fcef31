/*
 * Acts as an RxJava Consumer for many request outcomes, with the branch fixed by mode and the
 * owner cast to the type that mode expects. Mode 0 passes an invite total to
 * InviteFriendsActivity, mode 1 passes a login error to LoginAccountActivity, mode 2 caches a
 * successful welfare response on RemoteRepository, and mode 7 fills a coin reward dialog. The
 * remaining modes handle errors with one shared pattern: dismiss the loading indicator, then show
 * a fixed network-error toast on the owning fragment's context.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import android.widget.TextView;

import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.WatchAdCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.SignEatClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.SignEatRepairCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.CoinRewardDialog;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.SignInClick;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.WelfareActionClick;
import com.bytedance.sdk.commonsdk.biz.proguard.callbacks6.WelfareRepairSignCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RemoteRepository;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.library.net.bean.AgainCoinBean;
import com.library.net.bean.BaseResponse;
import com.zalvoza.bbappyjjc.activity.cash.InviteFriendsActivity;
import com.zalvoza.bbappyjjc.activity.login.LoginAccountActivity;
import com.zalvoza.bbappyjjc.base.BaseFragment;

import io.reactivex.functions.Consumer;


public final class RequestConsumer implements Consumer {
    /**
     * Picks the branch. An owner or value whose type does not match the mode throws
     * ClassCastException at the cast.
     */
    public final int mode;
    public final Object owner;

    public RequestConsumer(Object owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        int mode = this.mode;
        Object owner = this.owner;
        switch (mode) {
            case 0:
                InviteFriendsActivity.onInviteTotalResult((InviteFriendsActivity) owner, (BaseResponse) value);
                return;
            case 1:
                LoginAccountActivity.handleLoginError((LoginAccountActivity) owner, (Throwable) value);
                return;
            case 2: {
                RemoteRepository remoteRepository = (RemoteRepository) owner;
                BaseResponse response = (BaseResponse) value;
                // getClass has no effect here except throwing NullPointerException when the owner
                // is null.
                remoteRepository.getClass();
                // Only a 200 code replaces the cached response, so a failed refresh leaves the
                // earlier welfare data in place.
                if (response.getCode() == 200) {
                    remoteRepository.welfareResponse = response;
                }
                return;
            }
            case 3: {
                WelfareRepairSignCallback callback = (WelfareRepairSignCallback) owner;
                Throwable error = (Throwable) value;
                callback.getClass();
                // Loading is dismissed before the toast so that a failed request does not leave
                // the loading view on screen.
                LoadingUtils.dismiss();
                ToastUtils.show(callback.fragment.context, "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                return;
            }
            case 4: {
                WatchAdCallback callback = (WatchAdCallback) owner;
                Throwable error = (Throwable) value;
                callback.getClass();
                LoadingUtils.dismiss();
                // The Context is reached through the callback's owner and then its fragment, one
                // level deeper than in mode 3.
                ToastUtils.show(callback.owner.fragment.getContext(), "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                return;
            }
            case 5: {
                SignEatClickListener callback = (SignEatClickListener) owner;
                Throwable error = (Throwable) value;
                callback.getClass();
                LoadingUtils.dismiss();
                ToastUtils.show(callback.fragment.context, "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                return;
            }
            case 6: {
                SignEatRepairCallback callback = (SignEatRepairCallback) owner;
                Throwable error = (Throwable) value;
                callback.getClass();
                LoadingUtils.dismiss();
                // As in mode 4, the fragment comes through the callback's owner rather than from
                // the callback itself.
                BaseFragment fragment = callback.owner.fragment;
                ToastUtils.show(fragment.context, "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                return;
            }
            case 7: {
                CoinRewardDialog dialog = (CoinRewardDialog) owner;
                BaseResponse response = (BaseResponse) value;
                dialog.getClass();
                // The reward data is stored on the dialog before the button text is built from it.
                // If the button does not exist yet, only the data is kept.
                dialog.coinBean = (AgainCoinBean) response.getData();
                TextView okButton = dialog.okButton;
                if (okButton != null) {
                    okButton.setText("\u770b\u89c6\u9891\u53ef\u518d\u9886" + dialog.coinBean.getReward() + "\u91d1\u5e01");
                }
                return;
            }
            case 8: {
                WelfareActionClick action = (WelfareActionClick) owner;
                Throwable error = (Throwable) value;
                action.getClass();
                LoadingUtils.dismiss();
                ToastUtils.show(action.fragment.context, "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                return;
            }
            case 9: {
                MultiCallbackHandler handler = (MultiCallbackHandler) owner;
                Throwable error = (Throwable) value;
                handler.getClass();
                LoadingUtils.dismiss();
                // The handler's owner is cast to WelfareActionClick, so this mode only fits a
                // MultiCallbackHandler whose owner is that click.
                BaseFragment fragment = ((WelfareActionClick) handler.owner).fragment;
                ToastUtils.show(fragment.context, "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                return;
            }
            // Every mode above 9 lands here and treats the owner as a SignInClick.
            default: {
                SignInClick click = (SignInClick) owner;
                Throwable error = (Throwable) value;
                click.getClass();
                LoadingUtils.dismiss();
                ToastUtils.show(click.fragment.context, "\u7f51\u7edc\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u518d\u8bd5");
                return;
            }
        }
    }
}

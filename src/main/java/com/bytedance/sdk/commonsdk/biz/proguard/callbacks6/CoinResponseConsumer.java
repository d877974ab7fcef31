/*
 * Handles the result of a coin-claim request started from a CoinRewardDialog, which it reaches
 * through holder.owner (a ClickHandler) and that handler's target. Mode 0 is the success consumer:
 * it closes the dialog and the loading indicator, then on code 200 refreshes the MoneyFragment and
 * shows a PopupDialog with the reward text, while any other code shows the server message in a
 * toast. Every other mode treats the item as a Throwable and shows a network-error toast. Each
 * cast assumes the holder, owner and target chain is wired exactly this way.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import com.bytedance.sdk.commonsdk.biz.proguard.callback.CallbackAdapter;
import com.bytedance.sdk.commonsdk.biz.proguard.listeners3.PopupDialog;
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.lxj.xpopup.core.PopupInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.library.net.bean.BaseResponse;
import com.lxj.xpopup.core.BasePopupView;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.fragment.MoneyFragment;

import io.reactivex.functions.Consumer;

public final class CoinResponseConsumer implements Consumer {
    /**
     * Picks the branch in accept: 0 for the response consumer, any other value for the error
     * consumer.
     */
    public final int mode;
    public final CallbackAdapter holder;

    public CoinResponseConsumer(CallbackAdapter holder, int i) {
        this.mode = i;
        this.holder = holder;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.mode;
        CallbackAdapter adapter = this.holder;
        switch (i) {
            case 0:
                ClickHandler handler = (ClickHandler) adapter.owner;
                ((CoinRewardDialog) handler.target).dismiss();
                LoadingUtils.dismiss();
                BaseResponse baseResponse = (BaseResponse) obj;
                // Only exactly 200 counts as success; any other code, including other 2xx values,
                // goes to the toast branch.
                if (baseResponse.getCode() == 200) {
                    CoinRewardDialog host = (CoinRewardDialog) handler.target;
                    host.fragment.refreshData();
                    // Built from the dialog's coinBean, so a reward of 50 gives "+50" followed by
                    // the coin label.
                    String text = "+" + host.coinBean.getReward() + "金币";
                    MoneyFragment fragment = host.fragment;
                    fragment.getContext();
                    PopupInfo options = new PopupInfo();
                    Boolean enabled = Boolean.TRUE;
                    options.hasShadowBg = enabled;
                    options.atView = null;
                    options.popupPosition = null;
                    options.navigationBarColor = 0;
                    options.isRequestFocus = true;
                    options.dismissOnBackPressed = enabled;
                    options.dismissOnTouchOutside = enabled;
                    options.navigationBarColor = fragment.getContext().getColor(R.color.main_color_night);
                    // The options are assigned to the popup before show() so that the shadow and
                    // dismiss settings are in place when it opens.
                    BasePopupView popup = new PopupDialog(fragment, fragment.getContext(), text);
                    popup.popupInfo = options;
                    popup.show();
                } else {
                    ToastUtils.show(((CoinRewardDialog) handler.target).fragment.context, baseResponse.getMsg() + "，请稍后再试");
                }
                return;
            default:
                // Error path: the loading indicator is closed here, but the reward dialog is left
                // open.
                Throwable th = (Throwable) obj;
                adapter.getClass();
                LoadingUtils.dismiss();
                ToastUtils.show(((CoinRewardDialog) ((ClickHandler) adapter.owner).target).fragment.context, "网络异常，请稍后再试");
                return;
        }
    }
}

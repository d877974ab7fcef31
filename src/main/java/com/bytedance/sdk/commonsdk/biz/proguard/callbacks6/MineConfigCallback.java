/*
 * Applies server switch settings to MineFragment's layout, with mode choosing which switch is
 * read. Mode 0 can only hide the charge entry, and does so when the welfare switch is off. Any
 * other mode shows or hides the VIP entry according to the vip switch. Request errors are ignored.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks6;

import android.view.View;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RequestCallback;
import com.library.net.bean.SwitchConfig;
import com.zalvoza.bbappyjjc.databinding.FragmentMineBinding;
import com.zalvoza.bbappyjjc.fragment.MineFragment;


public final class MineConfigCallback implements RequestCallback {
    public final int mode;
    public final MineFragment fragment;

    public MineConfigCallback(MineFragment mineFragment, int i) {
        this.mode = i;
        this.fragment = mineFragment;
    }

    public final void applySwitchConfig(SwitchConfig switchConfig) {
        MineFragment mineFragment = this.fragment;
        switch (this.mode) {
            case 0:
                // This branch never makes goToChargeLl visible; a true welfareEnabled leaves it as
                // it is.
                if (!switchConfig.welfareEnabled) {
                    mineFragment.binding.goToChargeLl.setVisibility(View.GONE);
                }
                return;
            default:
                if (switchConfig.vipEnabled) {
                    mineFragment.binding.vipLl.setVisibility(View.VISIBLE);
                } else {
                    mineFragment.binding.vipLl.setVisibility(View.GONE);
                }
                return;
        }
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.request2.RequestCallback
    public final void onError2(Exception exc) {
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.request2.RequestCallback
    public final void onResult(Object obj, boolean z) {
        // Both branches make the same call because applySwitchConfig does its own switch on mode.
        // A result that is not a SwitchConfig throws ClassCastException.
        switch (this.mode) {
            case 0:
                applySwitchConfig((SwitchConfig) obj);
                return;
            default:
                applySwitchConfig((SwitchConfig) obj);
                return;
        }
    }
}

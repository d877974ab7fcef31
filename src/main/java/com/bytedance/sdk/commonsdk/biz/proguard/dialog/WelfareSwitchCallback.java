/*
 * Decides, after a switch-config request, whether to load the coin count into container with the
 * stored mode and flag.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.view.ViewGroup;

import com.bytedance.sdk.commonsdk.biz.proguard.request2.RequestCallback;
import com.library.net.bean.SwitchConfig;

public final class WelfareSwitchCallback implements RequestCallback {
    public final int mode;
    public final boolean flag;
    public final ViewGroup container;

    public WelfareSwitchCallback(ViewGroup viewGroup, int i, boolean z) {
        this.mode = i;
        this.flag = z;
        this.container = viewGroup;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.request2.RequestCallback
    public final void onError2(Exception e) {
        // A failed request still loads the coin count, so errors do not hide it.
        TaskHelper.loadCoinCount(this.container, this.mode, this.flag);
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.request2.RequestCallback
    public final void onResult(Object t, boolean fromCache) {
        // On a successful result the count loads only when welfareEnabled is true; fromCache is
        // ignored, and t must be a SwitchConfig.
        if (((SwitchConfig) t).welfareEnabled) {
            TaskHelper.loadCoinCount(this.container, this.mode, this.flag);
        }
    }
}

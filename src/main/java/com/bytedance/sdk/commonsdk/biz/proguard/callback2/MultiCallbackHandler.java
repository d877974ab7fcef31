package com.bytedance.sdk.commonsdk.biz.proguard.callback2;

import com.bytedance.sdk.commonsdk.biz.proguard.request2.RequestCallback;
import com.library.net.bean.SwitchConfig;
import com.zalvoza.bbappyjjc.activity.HomeActivity;
import com.zalvoza.bbappyjjc.fragment.HomeLocalFragment;

/**
 * Request callbacks owned by screens; kind picks what the owner does with the result.
 */
public final class MultiCallbackHandler implements RequestCallback {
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
            case 23:
                HomeLocalFragment.setupViewPager((HomeLocalFragment) owner, false);
                return;
            default:
        }
    }
}

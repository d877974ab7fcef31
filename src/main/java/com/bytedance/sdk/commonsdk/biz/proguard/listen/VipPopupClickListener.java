/*
 * Throttled click handler for the VIP popup's buttons. Action 0 dismisses the popup, action 1
 * loads an ad, and any other value requests user info.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.adconfig.AdCodeReader;
import com.bytedance.sdk.commonsdk.biz.proguard.api.AdConfigKeyResolver;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdManager;
import com.bytedance.sdk.commonsdk.biz.proguard.refresh.AdCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.listener.ListenerPlayActivity;

public final class VipPopupClickListener extends ThrottledClickListener {

    public final int actionId;
    public final ListenerVipDialog owner;

    public VipPopupClickListener(ListenerVipDialog owner, int actionId) {
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public void onThrottledClick(View v) {
        switch (actionId) {
            case 0:
                owner.dismiss();
                return;
            case 1:
                // The loading indicator is shown first. The ad id is then looked up under LISTEN
                // and EXCITATION_AD_ID using task ids from the activity's settings. The loader is
                // called with type 2 and a callback tagged 10 that holds this listener.
                LoadingUtils.show(owner.activity, true);
                String adId = AdCodeReader.getCodeId("LISTEN", "EXCITATION_AD_ID",
                        AdConfigKeyResolver.getTaskIds(owner.activity.mSetting));
                AdManager.sharedLoader.loadAd(2, owner.activity, adId, 0,
                        0, null, new AdCallback(this, 10));
                return;
            // Values other than 0 and 1, such as 2 for the VIP button, fetch user info with a true
            // flag and a handler tagged 29.
            default:
                RepositoryHolder.repository.fetchUserInfo(new MultiCallbackHandler(this, 29), true);
        }
    }
}

/*
 * Handles throttled taps on the invite screen, with the action set by index: 0 closes the
 * activity, 1 requests platform data, and any other value opens WebViewActivity with type and name
 * extras.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.zalvoza.bbappyjjc.activity.cash.InviteFriendsActivity;
import com.zalvoza.bbappyjjc.activity.setting.WebViewActivity;


public final class InviteFriendsTapListener extends ThrottledClickListener {
    public final int index;
    public final InviteFriendsActivity activity;

    public InviteFriendsTapListener(InviteFriendsActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onThrottledClick(View view) {
        int index = this.index;
        InviteFriendsActivity activity = this.activity;
        switch (index) {
            case 0:
                activity.finish();
                return;
            case 1: {
                // This listener only starts the request. The result is handled by a
                // MultiCallbackHandler in mode 4 that keeps a reference to this listener.
                RepositoryHolder.repository.fetchPlatform(new MultiCallbackHandler(this, 4), false);
                return;
            }
            default: {
                Intent intent = new Intent(activity.mContext, WebViewActivity.class);
                // The extras tag the page with the type YQJL and give it a display name.
                intent.putExtra("type", "YQJL");
                intent.putExtra("name", "\u9080\u8bf7\u5956\u52b1");
                activity.startActivity(intent);
                return;
            }
        }
    }
}

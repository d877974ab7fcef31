/*
 * Handles clicks on the team screen through one throttled listener whose type code, fixed at
 * construction, picks the action: close the screen, open a web page, start a platform fetch, or
 * open the income screen.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.zalvoza.bbappyjjc.activity.cash.MyIncomeActivity;
import com.zalvoza.bbappyjjc.activity.cash.MyTeamActivity;
import com.zalvoza.bbappyjjc.activity.setting.WebViewActivity;


public final class MyTeamClickListener extends ThrottledClickListener {
    public final int type;
    public final MyTeamActivity activity;

    public MyTeamClickListener(MyTeamActivity myTeamActivity, int i) {
        this.type = i;
        this.activity = myTeamActivity;
    }

    @Override
    public final void onThrottledClick(View view) {
        // Any type other than 0, 1 or 2 falls to the default and opens MyIncomeActivity, so an
        // unknown code still navigates.
        switch (this.type) {
            case 0:
                this.activity.finish();
                return;
            case 1:
                {
                    Intent intent = new Intent(this.activity.mContext, WebViewActivity.class);
                    // Both extras are passed as strings under the keys "type" and "name", which
                    // WebViewActivity must read with the same keys.
                    intent.putExtra("type", "YQJL");
                    intent.putExtra("name", "邀请奖励");
                    this.activity.startActivity(intent);
                    return;
                }
            case 2:
                {
                    // The reply is not handled here: it goes to a MultiCallbackHandler built with
                    // this listener and code 6, so the request and its callback live in different
                    // classes.
                    RepositoryHolder.repository.fetchPlatform(new MultiCallbackHandler(this, 6), false);
                    return;
                }
            default:
                this.activity.startActivity(new Intent(this.activity.mContext, MyIncomeActivity.class));
                return;
        }
    }
}

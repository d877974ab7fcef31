/*
 * Handles the two clicks of HelpFeedBackActivity. Action 0 closes it, and any other action opens
 * FeedBackActivity on top of it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks5;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.activity.setting.FeedBackActivity;
import com.zalvoza.bbappyjjc.activity.setting.HelpFeedBackActivity;

public final class HelpFeedBackClickListener extends ThrottledClickListener {
    public final int action;
    public final HelpFeedBackActivity activity;

    public HelpFeedBackClickListener(HelpFeedBackActivity helpFeedBackActivity, int i) {
        this.action = i;
        this.activity = helpFeedBackActivity;
    }

    @Override
    public final void onThrottledClick(View view) {
        int i = this.action;
        HelpFeedBackActivity helpFeedBackActivity = this.activity;
        switch (i) {
            case 0:
                helpFeedBackActivity.finish();
                return;
            // Starting FeedBackActivity does not finish this screen, so backing out of the
            // feedback form returns here. The intent is built from the activity's mContext rather
            // than from the activity object.
            default:
                Context hostContext = helpFeedBackActivity.mContext;
                helpFeedBackActivity.startActivity(new Intent(hostContext, FeedBackActivity.class));
                return;
        }
    }
}

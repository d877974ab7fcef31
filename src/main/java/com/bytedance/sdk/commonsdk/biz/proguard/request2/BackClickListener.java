/*
 * Click handler tied to one BaseActivity. On each click it either finishes the activity or runs
 * its back-key handling, with the choice fixed at construction by actionType.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.request2;

import android.view.View;

import com.zalvoza.bbappyjjc.base.BaseActivity;

public final class BackClickListener implements View.OnClickListener {
    public final BaseActivity activity;
    public final int actionType;

    /**
     * Both values are final, so one listener always performs the same action on every click.
     */
    public BackClickListener(BaseActivity baseActivity, int actionType) {
        this.actionType = actionType;
        this.activity = baseActivity;
    }

    @Override
    public final void onClick(View view) {
        int actionType = this.actionType;
        BaseActivity baseActivity = this.activity;
        // 0 closes the activity, any other value acts like the back key
        switch (actionType) {
            case 0:
                baseActivity.finish();
                return;
            default:
                baseActivity.onBackPressed();
                return;
        }
    }
}

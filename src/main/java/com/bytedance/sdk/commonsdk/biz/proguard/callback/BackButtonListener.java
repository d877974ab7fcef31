/*
 * Click listener for back buttons. Kind 0 finishes the activity directly, and any other kind goes
 * through onBackPressed, so the activity's own back handling runs.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.app.Activity;
import android.view.View;

/**
 * Back buttons of BaseActivity: kind 0 is the header back icon, kind 1 the toolbar navigation icon.
 */
public final class BackButtonListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public BackButtonListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                return;
            default:
                // Every kind other than 0 takes this path, not only 1.
                activity.onBackPressed();
        }
    }
}

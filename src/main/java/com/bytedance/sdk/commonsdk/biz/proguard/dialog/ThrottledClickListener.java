package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.view.View;

// Ignores clicks that follow the previous accepted click within 1200 ms.
public abstract class ThrottledClickListener implements View.OnClickListener {
    public long lastClickTime;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // lastClickTime starts at 0, so the first click always passes; the check is strict, so a
        // click exactly 1200 ms later is dropped.
        if (System.currentTimeMillis() - this.lastClickTime > 1200) {
            this.lastClickTime = System.currentTimeMillis();
            onThrottledClick(view);
        }
    }

    public abstract void onThrottledClick(View view);
}

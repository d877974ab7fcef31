/*
 * Handles the two clicks of CustomerServiceActivity. Action 0 closes the screen, and any other
 * action copies the activity's customerWechat text to the clipboard and confirms with a toast.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks5;

import android.text.ClipboardManager;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.activity.setting.CustomerServiceActivity;

public final class CustomerServiceClickListener extends ThrottledClickListener {
    public final int action;
    public final CustomerServiceActivity activity;

    public CustomerServiceClickListener(CustomerServiceActivity customerServiceActivity, int i) {
        this.action = i;
        this.activity = customerServiceActivity;
    }

    @Override
    public final void onThrottledClick(View view) {
        int i = this.action;
        CustomerServiceActivity customerServiceActivity = this.activity;
        switch (i) {
            case 0:
                customerServiceActivity.finish();
                return;
            // The text is trimmed before copying, so surrounding spaces in customerWechat are not
            // pasted. customerWechat must be non-null, since trim on null throws
            // NullPointerException. The legacy android.text.ClipboardManager setText stores the
            // value as plain text.
            default:
                ((ClipboardManager) customerServiceActivity.mContext.getSystemService("clipboard")).setText(customerServiceActivity.customerWechat.trim());
                ToastUtils.show(customerServiceActivity.mContext, "复制成功");
                return;
        }
    }
}

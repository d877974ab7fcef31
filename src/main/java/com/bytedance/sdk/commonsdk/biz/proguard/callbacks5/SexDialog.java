/*
 * Bottom popup for choosing a sex on the user-info screen. onCreate attaches one
 * SexOptionClickListener to each of the four controls, with codes 0 to 3. Those listeners write
 * the pending choice into the sex field and, on confirm, copy it back to the owning activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks5;

import com.lxj.xpopup.core.BottomPopupView;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.activity.setting.UserInfoActivity;

public final class SexDialog extends BottomPopupView {
    public final UserInfoActivity activity;
    /**
     * Pending choice, 0 or 1. It starts at 0 for every new dialog and does not read the activity's
     * current value, so confirming without tapping an option stores 0.
     */
    public int sex = 0;

    /**
     * The first argument is kept for writing results back. The second is only the popup's context.
     * UserInfoClickListener passes the same activity for both.
     */
    public SexDialog(UserInfoActivity activity, UserInfoActivity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final int getImplLayoutId() {
        return R.layout.dialog_userinfo_sex;
    }

    @Override
    public final void onCreate() {
        findViewById(R.id.b).setOnClickListener(new SexOptionClickListener(this, 0));
        findViewById(R.id.g).setOnClickListener(new SexOptionClickListener(this, 1));
        findViewById(R.id.iv_close).setOnClickListener(new SexOptionClickListener(this, 2));
        findViewById(R.id.ok).setOnClickListener(new SexOptionClickListener(this, 3));
    }
}

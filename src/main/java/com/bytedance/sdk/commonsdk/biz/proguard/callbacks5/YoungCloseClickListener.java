/*
 * Handles taps on the screen that turns off the protected mode with a password. Code 0 closes the
 * screen. Any other code checks the entered password against the one YoungPassSaveClickListener
 * saved under the same key. A match clears the stored value and opens HomeActivity; a mismatch
 * shows a toast.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks5;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.tencent.mmkv.MMKV;
import com.zalvoza.bbappyjjc.activity.HomeActivity;
import com.zalvoza.bbappyjjc.activity.setting.YoungCloseActivity;
import com.zalvoza.bbappyjjc.databinding.AcSettingYoungPassBinding;

public final class YoungCloseClickListener extends ThrottledClickListener {
    public final int action;
    public final YoungCloseActivity activity;

    public YoungCloseClickListener(YoungCloseActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onThrottledClick(View v) {
        final YoungCloseActivity a = activity;
        switch (action) {
            case 0: {
                a.finish();
                break;
            }
            default: {
                // Only a stored, non-empty password unlocks
                final String iA = MMKV.defaultMMKV().getString("YOUNG_PASS", null);
                // Only the input is trimmed. The stored value was trimmed when it was saved, so an
                // entry of " 1234 " matches a stored "1234".
                if (iA != null && !iA.isEmpty()
                        && a.mViewBinding.etCode.getText().toString().trim().equals(iA)) {
                    // Writing an empty string, not removing the key, still leaves nothing that
                    // unlocks, because the empty check above then rejects every entry until a new
                    // password is saved.
                    MMKV.defaultMMKV().putString("YOUNG_PASS", "");
                    a.startActivity(new Intent(a, HomeActivity.class));
                } else {
                    ToastUtils.show(a, "\u5bc6\u7801\u9519\u8bef\u8bf7\u91cd\u8bd5\uff01");
                }
                break;
            }
        }
    }
}

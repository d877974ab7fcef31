/*
 * Handles taps on the screen that sets the protected-mode password. Code 0 closes the screen. Any
 * other code saves the trimmed entry under the key that YoungCloseClickListener checks. It then
 * notifies YoungModeManager and opens YoungActivity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks5;

import android.content.Intent;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.youngmode.YoungModeManager;
import com.tencent.mmkv.MMKV;
import com.zalvoza.bbappyjjc.activity.setting.YoungActivity;
import com.zalvoza.bbappyjjc.activity.setting.YoungSettingPassActivity;
import com.zalvoza.bbappyjjc.databinding.AcSettingYoungPassBinding;

public final class YoungPassSaveClickListener extends ThrottledClickListener {
    public final int action;
    public final YoungSettingPassActivity activity;

    public YoungPassSaveClickListener(YoungSettingPassActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onThrottledClick(View v) {
        final YoungSettingPassActivity a = activity;
        switch (action) {
            case 0: {
                a.finish();
                break;
            }
            default: {
                // The trimmed text is stored only when it is not empty, since an empty entry
                // would never unlock the close screen.
                String pass = a.mViewBinding.etCode.getText().toString().trim();
                if (pass.isEmpty()) {
                    break;
                }
                // Overwrites any earlier password, so only the latest saved entry can turn the
                // mode off.
                MMKV.defaultMMKV().putString("YOUNG_PASS", pass);
                // Called only after the store, and only when the entry was not empty. So whatever
                // it triggers runs with the new password already saved.
                YoungModeManager.onPasswordSet();
                a.startActivity(new Intent(a, YoungActivity.class));
                break;
            }
        }
    }
}

/*
 * Handles two SettingActivity clicks through a plain View.OnClickListener instead of the throttled
 * base class. Action 0 opens YoungSettingPassActivity, and any other action calls openAboutUs.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks5;

import android.content.Intent;
import android.view.View;

import com.zalvoza.bbappyjjc.activity.setting.SettingActivity;
import com.zalvoza.bbappyjjc.activity.setting.YoungSettingPassActivity;

public final class SettingOnClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 is told apart, and every other value goes to openAboutUs.
     */
    public final int action;
    public final SettingActivity activity;

    public SettingOnClickListener(SettingActivity settingActivity, int i) {
        this.action = i;
        this.activity = settingActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        SettingActivity settingActivity = this.activity;
        switch (i) {
            case 0:
                settingActivity.getClass();
                settingActivity.startActivity(new Intent(settingActivity, YoungSettingPassActivity.class));
                return;
            default:
                SettingActivity.openAboutUs(settingActivity);
                return;
        }
    }
}

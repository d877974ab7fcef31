/*
 * Handles the clicks of SettingActivity: closing it, a platform fetch, clearing caches, a version
 * check, logging out and opening account removal. Logout and account removal both read the
 * activity's type field. A type of 0 is the signed-out state, as the toasts say, and then the
 * click stops with a message instead of acting.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callbacks5;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.callback2.MultiCallbackHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.files.FileUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ToastUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.request2.RepositoryHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.zalvoza.bbappyjjc.activity.login.LogOffActivity;
import com.zalvoza.bbappyjjc.activity.setting.SettingActivity;
import com.zalvoza.bbappyjjc.databinding.AcSettingBinding;


public final class SettingClickListener extends ThrottledClickListener {
    public final int action;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity settingActivity, int i) {
        this.action = i;
        this.activity = settingActivity;
    }

    @Override
    public final void onThrottledClick(View view) {
        int i = this.action;
        SettingActivity settingActivity = this.activity;
        switch (i) {
            case 0:
                settingActivity.finish();
                return;
            case 1:
                RepositoryHolder.repository.fetchPlatform(new MultiCallbackHandler(this, 12), false);
                return;
            case 2:
                Context baseContext = settingActivity.mContext;
                // The internal cache is always deleted. The external cache is deleted only when
                // the storage state is "mounted", because getExternalCacheDir may return null when
                // shared storage is unavailable.
                FileUtils.deleteDir(baseContext.getCacheDir());
                if (Environment.getExternalStorageState().equals("mounted")) {
                    FileUtils.deleteDir(baseContext.getExternalCacheDir());
                }
                ToastUtils.show(settingActivity.mContext, "已清除");
                // The label is set to 0K directly rather than measuring the cache again after
                // deletion.
                settingActivity.mViewBinding.tvCache.setText("0K");
                return;
            case 3:
                RepositoryHolder.repository.checkVersion(settingActivity, true);
                return;
            case 4:
                // With type 0 no logout request is made; only the toast is shown.
                if (settingActivity.type == 0) {
                    ToastUtils.show(settingActivity.mContext, "当前未登录,不可退出登录");
                    return;
                } else {
                    SettingActivity.logout(settingActivity);
                    return;
                }
            default:
                // This is the same signed-out check as logout, so LogOffActivity opens only when
                // type is nonzero.
                if (settingActivity.type == 0) {
                    ToastUtils.show(settingActivity.mContext, "当前未登录,不可注销");
                    return;
                } else {
                    settingActivity.startActivity(new Intent(settingActivity.mContext, LogOffActivity.class));
                    return;
                }
        }
    }
}

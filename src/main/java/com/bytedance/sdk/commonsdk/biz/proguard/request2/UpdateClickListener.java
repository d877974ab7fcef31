package com.bytedance.sdk.commonsdk.biz.proguard.request2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Process;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.bytedance.sdk.commonsdk.biz.proguard.activity.ActivityStack;
import com.bytedance.sdk.commonsdk.biz.proguard.crash.ZipLogCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.refresh.AdCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.service.UpdateServiceConnection;
import com.bytedance.sdk.commonsdk.biz.proguard.share.FileShareUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.updatehttp.BaseHttpManager;
import com.bytedance.sdk.commonsdk.biz.proguard.updatehttp.UpdateHttpManager;
import com.king.app.updater.UpdateConfig;
import com.king.app.updater.service.DownloadService;

public final class UpdateClickListener extends ThrottledClickListener {
    public final int type;
    public final UpdateDialog dialog;

    public UpdateClickListener(UpdateDialog updateDialog, int i) {
        this.type = i;
        this.dialog = updateDialog;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener
    public final void onThrottledClick(View view) {
        switch (this.type) {
            case 0:
                if (this.dialog.versionInfo.isForce == 0) {
                    this.dialog.dismiss();
                    return;
                } else {
                    ActivityStack activityStack = ActivityStack.INSTANCE;
                    activityStack.finishAll();
                    Process.killProcess(Process.myPid());
                    System.exit(0);
                    return;
                }
            default:
                this.dialog.uploadGroup.setVisibility(View.INVISIBLE);
                this.dialog.progressLayout.setVisibility(View.VISIBLE);
                Context context = this.dialog.getContext();
                final UpdateConfig updateConfig = new UpdateConfig();
                updateConfig.d = true;
                updateConfig.e = true;
                updateConfig.g = 102;
                updateConfig.k = true;
                updateConfig.l = 3;
                updateConfig.m = true;
                updateConfig.p = -1L;
                updateConfig.r = true;
                updateConfig.s = false;
                updateConfig.a = dialog.versionInfo.loadUrl;
                updateConfig.e = false;
                if (context == null) {
                    throw new NullPointerException("Context must not be null.");
                }
                ZipLogCallback builder = new ZipLogCallback();
                builder.uploader = context;
                builder.logDir = updateConfig;
                if (UpdateHttpManager.instance == null) {
                    synchronized (BaseHttpManager.class) {
                        if (UpdateHttpManager.instance == null) {
                            UpdateHttpManager.instance = new UpdateHttpManager();
                        }
                    }
                }
                builder.crashType = UpdateHttpManager.instance;
                builder.session = new AdCallback(this, 6);
                if (TextUtils.isEmpty(updateConfig.a)) {
                    throw new IllegalArgumentException("Url must not be empty.");
                }
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    if (!TextUtils.isEmpty(updateConfig.b)) {
                        int checkSelfPermission = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
                        int checkSelfPermission2 = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
                        if (checkSelfPermission != 0 || checkSelfPermission2 != 0) {
                            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 102);
                        }
                    }
                }
                if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                    FileShareUtils.warnNotificationDisabled();
                }
                Intent intent = new Intent(context, (Class<?>) DownloadService.class);
                if (builder.session == null && builder.crashType == null && builder.header == null) {
                    intent.putExtra("app_update_config", updateConfig);
                    context.startService(intent);
                } else {
                    // Bind instead of start so the callbacks can be attached to the service
                    builder.owner = new UpdateServiceConnection(builder, 1);
                    context.getApplicationContext().bindService(intent, (ServiceConnection) builder.owner, 1);
                }
                return;
        }
    }
}

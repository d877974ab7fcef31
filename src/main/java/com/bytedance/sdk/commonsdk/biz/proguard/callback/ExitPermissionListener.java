/*
 * Handles the dialog button that gives up on a permission request: it reports denial through the
 * activity's permission helper callback, then closes the request activity.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import com.bytedance.sdk.commonsdk.biz.proguard.listener.PermissionCallback;
import com.zalvoza.bbappyjjc.activity.RequestPermissionsActivity;
import com.zalvoza.bbappyjjc.view.AlertDialog;

public final class ExitPermissionListener implements AlertDialog.OnClickListener {
    public final RequestPermissionsActivity activity;

    public ExitPermissionListener(RequestPermissionsActivity requestPermissionsActivity) {
        this.activity = requestPermissionsActivity;
    }

    @Override // com.zalvoza.bbappyjjc.view.AlertDialog.OnClickListener
    public final void onClick(AlertDialog alertDialog, int i) {
        RequestPermissionsActivity requestPermissionsActivity = this.activity;
        ((PermissionCallback) requestPermissionsActivity.permissionHelper.callback).onDenied();
        requestPermissionsActivity.finish();
    }
}

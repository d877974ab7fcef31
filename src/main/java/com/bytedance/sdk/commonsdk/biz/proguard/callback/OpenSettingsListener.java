/*
 * Handles the dialog button that sends the user to the system app-details settings screen for this
 * app, where a permission can be granted by hand. The return from that screen arrives at the
 * activity under request code 2.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.callback;

import android.content.Intent;
import android.net.Uri;

import com.zalvoza.bbappyjjc.activity.RequestPermissionsActivity;
import com.zalvoza.bbappyjjc.view.AlertDialog;

public final class OpenSettingsListener implements AlertDialog.OnClickListener {
    public final RequestPermissionsActivity activity;

    public OpenSettingsListener(RequestPermissionsActivity requestPermissionsActivity) {
        this.activity = requestPermissionsActivity;
    }

    @Override // com.zalvoza.bbappyjjc.view.AlertDialog.OnClickListener
    public final void onClick(AlertDialog alertDialog, int i) {
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        RequestPermissionsActivity requestPermissionsActivity = this.activity;
        // A "package" URI carrying this app's package name opens this app's own settings entry
        // rather than a general list.
        intent.setData(Uri.fromParts("package", requestPermissionsActivity.getPackageName(), null));
        // The activity's result handling must match request code 2 to recognise the return from
        // settings.
        requestPermissionsActivity.startActivityForResult(intent, 2);
    }
}

/*
 * Handles the update dialog's two buttons after ThrottledClickListener delivers the click. Type 0
 * is cancel: it closes the dialog for an optional update, but for a forced update it finishes
 * every activity and ends the process. Any other type swaps the button group for the progress
 * layout and starts downloading the version's loadUrl through AppUpdater. AdCallback receives that
 * update's callbacks.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.request2;

import android.content.Context;
import android.os.Process;
import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.core.ActivityCallbacks;
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.refresh.AdCallback;
import com.king.app.updater.AppUpdater;
import com.king.app.updater.UpdateConfig;
import com.king.app.updater.http.HttpManager;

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
                // Only 0 counts as optional here, so any nonzero isForce, such as 2, ends the app.
                if (this.dialog.versionInfo.isForce == 0) {
                    this.dialog.dismiss();
                    return;
                } else {
                    // Activities are finished before killProcess ends the process, and System.exit
                    // follows as a second stop.
                    ActivityCallbacks.finishAll();
                    Process.killProcess(Process.myPid());
                    System.exit(0);
                    return;
                }
            default:
                // INVISIBLE keeps the group's space, so the dialog keeps its size while the
                // progress layout is shown.
                this.dialog.uploadGroup.setVisibility(View.INVISIBLE);
                this.dialog.progressLayout.setVisibility(View.VISIBLE);
                Context context = this.dialog.getContext();
                // The dialog installs the finished download itself, so the updater only downloads.
                final UpdateConfig updateConfig = new UpdateConfig();
                updateConfig.setUrl(dialog.versionInfo.loadUrl);
                updateConfig.setInstallApk(false);
                // Every click builds a new updater that uses the shared HttpManager instance, with
                // an AdCallback built from this listener and 6 as the update callback.
                new AppUpdater(context, updateConfig).setHttpManager(HttpManager.getInstance()).setUpdateCallback(new AdCallback(this, 6)).start();
                return;
        }
    }
}

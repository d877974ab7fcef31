/*
 * Centered popup that offers an app update described by a VersionBack. onCreate binds the layout's
 * views and shows the version description as the title. It hides cancel for a forced update and
 * wires cancel as UpdateClickListener type 0 and confirm as type 1. The view fields stay null
 * until onCreate runs, and the listener reads them directly.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.request2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.library.net.bean.VersionBack;
import com.lxj.xpopup.core.CenterPopupView;
import com.zalvoza.bbappyjjc.R;

public final class UpdateDialog extends CenterPopupView {
    public Group uploadGroup;
    public TextView titleView;
    public View progressLayout;
    public TextView confirmButton;
    public View cancelButton;
    public ProgressBar progressBar;
    public final VersionBack versionInfo;
    public final Context appContext;

    /**
     * The first context goes to the popup base class, and the second is stored as appContext.
     */
    public UpdateDialog(Context context, VersionBack versionBack, Context context2) {
        super(context);
        this.versionInfo = versionBack;
        this.appContext = context2;
    }

    @Override
    public final int getImplLayoutId() {
        return R.layout.dialog_yj_update;
    }

    @Override
    public final void onCreate() {
        this.uploadGroup = findViewById(R.id.uploadGroup);
        this.titleView = findViewById(R.id.title);
        this.cancelButton = findViewById(R.id.btn_cancel);
        this.confirmButton = findViewById(R.id.btn_ok);
        this.progressLayout = findViewById(R.id.progressLl);
        this.progressBar = findViewById(R.id.progressBar);
        VersionBack versionBack = this.versionInfo;
        // A null or empty description leaves the layout's own title text in place.
        if (!TextUtils.isEmpty(versionBack.versionDesc)) {
            this.titleView.setText(versionBack.versionDesc);
        }
        // Only isForce == 1 hides cancel, while the listener treats every nonzero value as forced.
        // For isForce 2 the cancel button stays visible, and tapping it exits the app.
        if (versionBack.isForce == 1) {
            this.cancelButton.setAlpha(0.4f);
            this.cancelButton.setVisibility(View.GONE);
        }
        this.cancelButton.setOnClickListener(new UpdateClickListener(this, 0));
        // View.findViewById returns the view itself when its id matches, so this call returns
        // confirmButton.
        this.confirmButton.findViewById(R.id.btn_ok).setOnClickListener(new UpdateClickListener(this, 1));
    }
}

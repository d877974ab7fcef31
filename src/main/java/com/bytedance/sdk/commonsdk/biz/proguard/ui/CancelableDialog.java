package com.bytedance.sdk.commonsdk.biz.proguard.ui;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

/**
 * The dialog a DialogHolder shows over its activity: the holder's title. DialogShowTask shows it
 * and dismisses it again.
 */
public final class CancelableDialog extends Dialog {
    public final DialogHolder holder;

    public CancelableDialog(DialogHolder holder, Activity activity) {
        super(activity);
        this.holder = holder;
        TextView titleView = new TextView(activity);
        // The title is read once here, so later changes to holder.title do not reach the shown
        // text.
        titleView.setText(holder.title);
        setContentView(titleView);
    }
}

/*
 * Holds the activity, title and lazily created dialog, plus a main-looper handler that
 * DialogShowTask uses to time out a shown dialog.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ui;

import android.app.Activity;
import android.os.Looper;

public final class DialogHolder {
    public final Activity activity;
    public CancelableDialog dialog;
    /**
     * With type 0, any message to this handler posts a dismissing DialogShowTask to the activity's
     * UI thread.
     */
    public final DialogHandler handler = new DialogHandler(this, Looper.getMainLooper(), 0);
    public final String title;

    public DialogHolder(Activity activity, String str) {
        this.activity = activity;
        this.title = str;
    }
}

/*
 * Holds the settings the AlertDialog.Builder fills and the dialog reads when building its view,
 * with defaults of no icon (-1), cancelable by back press and outside touch, and style 1.
 */
package com.zalvoza.bbappyjjc.view;

import android.content.Context;

public class AlertDialogParam {
    public int icon = -1;
    public String title;//标题
    public String message;//消息
    public String message2;//消息2
    public String mPositiveButtonText;
    public AlertDialog.OnClickListener mPositiveListener;
    public String mNegativeButtonText;
    public AlertDialog.OnClickListener mNegativeListener;
    public AlertDialog.OnClickListener mMessageListener;
    public AlertDialog.OnDismissListener mDismissListener;
    public boolean mCancelable = true;
    public boolean mCancelableOnTouchOutside = true;
    public Context context;
    public int styleType = 1;//样式选择
}

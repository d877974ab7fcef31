/*
 * Click listener that asks the user to confirm before leaving an edit screen. It builds an alert
 * in the activity's context. The cancel button passes no listener and only closes the dialog. The
 * exit button is handled by ExitDialogButtonListener with selector 0, which receives this listener
 * and through it the activity field. BaseActivity creates one as headBackDialogListener.
 */
package com.zalvoza.bbappyjjc.base;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.bytedance.sdk.commonsdk.biz.proguard.request2.ExitDialogButtonListener;

public final class ExitConfirmListener implements View.OnClickListener {
    public final BaseActivity activity;

    public ExitConfirmListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Uses mContext, which BaseActivity sets in onCreate, so clicks must come after that.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity.mContext);
        builder.setTitle("温馨提示");
        builder.setMessage("返回后，本次编辑的内容将会丢失，是否继续退出？");
        builder.setNegativeButton("取消", null);
        builder.setPositiveButton("退出",new ExitDialogButtonListener(this,0));
        builder.create().show();
    }
}

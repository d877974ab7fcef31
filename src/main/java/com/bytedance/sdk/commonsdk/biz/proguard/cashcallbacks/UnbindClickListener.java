package com.bytedance.sdk.commonsdk.biz.proguard.cashcallbacks;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.ThrottledClickListener;
import com.bytedance.sdk.commonsdk.biz.proguard.loading.LoadingUtils;
import com.zalvoza.bbappyjjc.activity.cash.TXActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Buttons of the unbind sheet (DialogPopupView type 0); mode 0 only closes it, any other mode also
 * unbinds the Alipay account and lets TXResultConsumer 0/1 refresh the withdrawal page.
 */
public final class UnbindClickListener extends ThrottledClickListener {
    public final DialogPopupView popup;
    public final int mode;

    public UnbindClickListener(DialogPopupView popup, int mode) {
        this.popup = popup;
        this.mode = mode;
    }

    @Override
    public final void onThrottledClick(View view) {
        // The sheet closes first in every mode, before any request.
        popup.dismiss();
        if (mode != 0) {
            // The sheet must have been opened from TXActivity, or this cast fails.
            TXActivity activity = (TXActivity) popup.activity;
            // Loading stays up until TXResultConsumer 0 or 1 handles the answer on the main
            // thread.
            LoadingUtils.show(activity.mContext);
            activity.getApiService().unBindUser()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new TXResultConsumer(activity, 0), new TXResultConsumer(activity, 1));
        }
    }
}

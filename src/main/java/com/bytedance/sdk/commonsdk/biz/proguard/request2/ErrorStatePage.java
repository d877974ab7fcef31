/*
 * LoadSir state page that inflates the common error layout; reload clicks go unchanged to the base
 * Callback's handling.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.request2;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.zalvoza.bbappyjjc.R;

public final class ErrorStatePage extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.view_common_error;
    }

    @Override
    public boolean onReloadEvent(Context context, View reloadView) {
        return super.onReloadEvent(context, reloadView);
    }
}

/*
 * LoadSir state page that inflates the bottom error layout and leaves reload clicks entirely to
 * the base Callback's default handling.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.request2;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.zalvoza.bbappyjjc.R;

public final class BottomErrorStatePage extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.view_common_bottom_error;
    }

    @Override
    public boolean onReloadEvent(Context context, View reloadView) {
        return super.onReloadEvent(context, reloadView);
    }
}

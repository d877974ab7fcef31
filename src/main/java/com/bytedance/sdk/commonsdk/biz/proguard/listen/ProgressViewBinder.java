package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import com.bytedance.sdk.commonsdk.biz.proguard.floatingcallback.BaseCallback;
import com.petterp.floatingx.view.FxViewHolder;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.view.ProgressView;

public final class ProgressViewBinder implements BaseCallback {
    public final int current;
    public final int total;

    public ProgressViewBinder(int i, int i2) {
        this.current = i;
        this.total = i2;
    }

    @Override // com.bytedance.sdk.commonsdk.biz.proguard.floatingcallback.BaseCallback
    public final void onBind(FxViewHolder fxViewHolder) {
        ((ProgressView) fxViewHolder.getView().findViewById(R.id.progress)).setProgress((this.current * 1.0f) / this.total);
    }
}

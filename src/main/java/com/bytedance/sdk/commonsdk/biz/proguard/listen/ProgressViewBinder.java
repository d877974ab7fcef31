package com.bytedance.sdk.commonsdk.biz.proguard.listen;

import com.petterp.floatingx.listener.provider.IFxHolderProvider;
import com.petterp.floatingx.view.FxViewHolder;
import com.zalvoza.bbappyjjc.R$id;
import com.zalvoza.bbappyjjc.view.ProgressView;

public final class ProgressViewBinder implements IFxHolderProvider {
    public final int current;
    public final int total;

    public ProgressViewBinder(int i, int i2) {
        this.current = i;
        this.total = i2;
    }

    @Override
    public final void onBind(FxViewHolder fxViewHolder) {
        ((ProgressView) fxViewHolder.getView().findViewById(R$id.progress)).setProgress((this.current * 1.0f) / this.total);
    }
}

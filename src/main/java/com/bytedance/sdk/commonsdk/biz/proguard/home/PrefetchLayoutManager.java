/*
 * A linear layout manager, vertical by default, that lays out extra space beyond the visible area
 * so rows just off screen are bound early.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.home;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

// ========== 自定义布局管理器预加载 ==========

public final class PrefetchLayoutManager extends LinearLayoutManager {

    public PrefetchLayoutManager(Context context) {
        super(context);
    }

    @Override
    public final void calculateExtraLayoutSpace(RecyclerView.State state, int[] extraLayoutSpace) {
        super.calculateExtraLayoutSpace(state, extraLayoutSpace);
        // Both ends get a fixed 1000 pixels, replacing whatever the superclass computed.
        extraLayoutSpace[0] = 1000;
        extraLayoutSpace[1] = 1000;
    }
}

/*
 * LinearLayoutManager, vertical by default, that reserves 300 extra pixels of layout beyond the
 * visible area so nearby rows are built before they scroll in.
 */
package com.zalvoza.bbappyjjc.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class PreLayoutManager extends LinearLayoutManager {

    public PreLayoutManager(Context context) {
        super(context);
    }

    // 预留 300px
    @Override
    public final int getExtraLayoutSpace(RecyclerView.State state) {
        return 300;
    }
}

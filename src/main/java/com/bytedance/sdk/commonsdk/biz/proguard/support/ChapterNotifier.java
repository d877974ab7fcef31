/*
 * Runnable that asks a chapter list adapter to refresh one row, passing true as the change
 * payload.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import com.zalvoza.bbappyjjc.read.ChapterListAdapter;

public final class ChapterNotifier implements Runnable {
    public final ChapterListAdapter adapter;
    public final int position;
    public final int type;


    public ChapterNotifier(ChapterListAdapter adapter, int position, int type) {
        this.type = type;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void run() {

        // Every type value, 0 or otherwise, leads to the same notifyItemChanged call.
        switch (this.type) {
            case 0: {
                adapter.notifyItemChanged(position, true);
                break;
            }
            default: {
                adapter.notifyItemChanged(position, true);
                break;
            }
        }
    }
}

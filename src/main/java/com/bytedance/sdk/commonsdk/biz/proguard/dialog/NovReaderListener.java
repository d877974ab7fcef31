/*
 * Reacts to reader events for the story opened by NovOpenCallback; only onEnter does work, while
 * the other callbacks are empty or return fixed values. On entry it marks every chapter from 1 to
 * the story's total in the shared chapterPaidMap, true or false according to the callback's
 * freeInterval.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.app.Activity;

import com.bytedance.sdk.commonsdk.biz.proguard.misc.LogQueueHolder;
import com.bytedance.sdk.nov.api.iface.INovReaderListener;
import com.bytedance.sdk.nov.api.model.NovStory;

import java.util.Map;

import kotlin.Pair;

public final class NovReaderListener implements INovReaderListener {
    public final NovOpenCallback openHolder;

    public NovReaderListener(NovOpenCallback novOpenCallback) {
        this.openHolder = novOpenCallback;
    }

    @Override // com.bytedance.sdk.nov.api.iface.INovReaderListener
    public final boolean isDelegateBackPressed() {
        return false;
    }

    @Override // com.bytedance.sdk.nov.api.iface.INovReaderListener
    public final void onBackPressed(Activity activity, NovStory novStory, INovReaderListener.INovBackCallback iBackCallback) {
    }

    @Override // com.bytedance.sdk.nov.api.iface.INovReaderListener
    public final void onBookEnd(Map map) {
    }

    @Override // com.bytedance.sdk.nov.api.iface.INovReaderListener
    public final Pair onChapterSelected(Map map) {
        return null;
    }

    @Override // com.bytedance.sdk.nov.api.iface.INovReaderListener
    public final void onEnter(Map map) {
        // map must hold a NovStory under "storyInfo"; a missing entry makes getTotal throw
        // NullPointerException.
        NovStory novStory = (NovStory) map.get("storyInfo");
        // Every freeInterval-th chapter stays locked; an interval of 0 locks all chapters
        for (int i = 1; i <= novStory.getTotal(); i++) {
            NovOpenCallback novOpenCallback = this.openHolder;
            int i2 = novOpenCallback.freeInterval;
            if (i2 == 0) {
                novOpenCallback.chapterPaidMap.put(LogQueueHolder.concat(i, ""), false);
            } else if (i % i2 == 0) {
                novOpenCallback.chapterPaidMap.put(LogQueueHolder.concat(i, ""), false);
            } else {
                novOpenCallback.chapterPaidMap.put(LogQueueHolder.concat(i, ""), true);
            }
        }
    }

    @Override // com.bytedance.sdk.nov.api.iface.INovReaderListener
    public final void onExit(Map map) {
    }

    @Override // com.bytedance.sdk.nov.api.iface.INovReaderListener
    public final void onPageSelected(Map map) {
    }
}

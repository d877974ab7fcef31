/*
 * Runs one of several jobs chosen by kind, against an owner whose type depends on that kind. Each
 * kind must be paired with the matching owner, or the cast throws when run is called. Kinds other
 * than 13 and 26 do nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.metrics;

import android.view.View;

import com.bytedance.sdk.commonsdk.biz.proguard.handler.MainThreadDispatcher;
import com.facebook.drawee.components.DeferredReleaser;
import com.zalvoza.bbappyjjc.databinding.FmHomerecommendBinding;
import com.zalvoza.bbappyjjc.fragment.recommend.OldHomeRecommendFragment;

/**
 * Runnables posted by screens; kind picks the work. Kind 26 hides the recommend page's "continue
 * watching" bar, as the featured home's HomeAdTask 0 does.
 */
public final class MultiTask implements Runnable {
    public final Object owner;
    public final int kind;

    public MultiTask(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 13:
                // Fresco's deferred release: releases every pending releasable on the main thread.
                MainThreadDispatcher.assertMainThread();
                // The list is cleared only after the loop, so each pending releasable is released
                // once and the next run starts from an empty list.
                for (Object releasable : ((MainThreadDispatcher) owner).listeners) {
                    ((DeferredReleaser.Releasable) releasable).release();
                }
                ((MainThreadDispatcher) owner).listeners.clear();
                return;
            case 26:
                OldHomeRecommendFragment fragment = (OldHomeRecommendFragment) owner;
                // A null binding turns the task into a no-op, so it can run after the binding has
                // been cleared.
                if (fragment.binding != null) {
                    fragment.binding.llBottom.setVisibility(View.GONE);
                }
                return;
            default:
        }
    }
}

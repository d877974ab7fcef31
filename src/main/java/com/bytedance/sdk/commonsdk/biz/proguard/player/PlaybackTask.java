/*
 * Runnable that uses a stored elapsed value in one of two ways chosen by kind.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.player;

import com.bytedance.sdk.commonsdk.biz.proguard.dialog.TaskHelper;
import com.ss.ttvideoengine.EngineAdapter;
import com.zalvoza.bbappyjjc.R;
import com.zalvoza.bbappyjjc.view.CircleProgressBar;

public final class PlaybackTask implements Runnable {
    public final int kind;
    public final long elapsed;

    public PlaybackTask(long elapsed, int i) {
        this.kind = i;
        this.elapsed = elapsed;
    }

    @Override
    public final void run() {
        int i = this.kind;
        long elapsed = this.elapsed;
        switch (i) {
            case 0:
                // Kind 0 only passes elapsed on to EngineAdapter.a.
                EngineAdapter.a(elapsed);
                return;
            default:
                ((CircleProgressBar) TaskHelper.taskIconView.findViewById(R.id.circle)).setProgress(1.0f - ((elapsed / 60000.0f) * 1.0f));
                return;
        }
    }
}

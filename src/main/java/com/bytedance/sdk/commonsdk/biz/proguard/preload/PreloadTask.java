/*
 * Runnable that, when run, passes its stored media source to one of two static PreloadMediaSource
 * methods chosen by type: 0 picks d, and any other value picks b.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.preload;

import androidx.media3.exoplayer.source.preload.PreloadMediaSource;

public final class PreloadTask implements Runnable {
    public final int type;
    public final PreloadMediaSource mediaSource;

    public PreloadTask(PreloadMediaSource mediaSource, int type) {
        this.type = type;
        this.mediaSource = mediaSource;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                PreloadMediaSource.d(this.mediaSource);
                break;
            default:
                PreloadMediaSource.b(this.mediaSource);
                break;
        }
    }
}

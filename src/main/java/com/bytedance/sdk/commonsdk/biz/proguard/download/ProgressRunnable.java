package com.bytedance.sdk.commonsdk.biz.proguard.download;

/**
 * Hands one progress step of a download to its listener on the main thread.
 */
public final class ProgressRunnable implements Runnable {
    public final long total;
    public final long current;
    public final DownloadListener listener;

    /**
     * Values are fixed when the runnable is made, so a delayed run reports its own step and not a
     * later one.
     */
    public ProgressRunnable(long total, long current, DownloadListener listener) {
        this.total = total;
        this.current = current;
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onProgress(total, current);
    }
}

package com.bytedance.sdk.commonsdk.biz.proguard.preload;

import android.content.Context;

/**
 * The short-video feeds' preload manager, one for the app: it gives the player the URL to play and
 * hears when a pager starts and stops scrolling. The local caching proxy it fronts
 * (AndroidVideoCache, player2.PlayStatsTracker) is not served, so nothing is cached ahead: a stream
 * plays from its own URL, and scrolling only pauses and resumes preloading.
 */
public final class PlayStatsTracker {
    public static PlayStatsTracker instance;
    public boolean running = true;

    /**
     * context is not used; the one instance is made on the first call.
     */
    public static PlayStatsTracker getInstance(Context context) {
        if (instance == null) {
            instance = new PlayStatsTracker();
        }
        return instance;
    }

    public final String getProxyUrl(String url) {
        // The URL passes through unchanged, so the player streams from its source.
        return url;
    }

    /**
     * reverseScroll is ignored; only the running flag changes.
     */
    public final void pause(boolean reverseScroll) {
        this.running = false;
    }

    public final void resume(boolean reverseScroll) {
        this.running = true;
    }
}

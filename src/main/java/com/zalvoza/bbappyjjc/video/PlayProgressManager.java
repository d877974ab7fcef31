package com.zalvoza.bbappyjjc.video;

import java.util.HashMap;
import java.util.Map;

import xyz.doikki.videoplayer.player.ProgressManager;

/**
 * Keeps each stream's play position for as long as the app runs, so a stream played again starts
 * where it was left.
 */
public class PlayProgressManager extends ProgressManager {
    /**
     * Static and in memory, keyed by stream URL. It is shared by every instance and lost when the
     * process ends.
     */
    private static final Map<String, Long> POSITIONS = new HashMap<>();

    @Override
    public void saveProgress(String url, long progress) {
        // A null URL is not stored.
        if (url != null) {
            POSITIONS.put(url, progress);
        }
    }

    @Override
    public long getSavedProgress(String url) {
        Long progress = url == null ? null : POSITIONS.get(url);
        // An unknown or null URL gives 0, so play starts from the beginning.
        return progress == null ? 0 : progress;
    }
}

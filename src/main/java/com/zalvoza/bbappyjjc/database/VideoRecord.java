package com.zalvoza.bbappyjjc.database;

import org.litepal.crud.LitePalSupport;

/**
 * Saved play position of one video, kept by LitePal and looked up by videoId.
 */
public class VideoRecord extends LitePalSupport {
    /**
     * LitePal takes column names from the field names, so renaming a field changes its stored
     * column.
     */
    private int videoId;
    private long duration;

    public int getVideoId() {
        return videoId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}

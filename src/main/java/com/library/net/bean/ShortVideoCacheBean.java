/*
 * Serializable cache entry for one short video: a type id, a video id and a list of locked ranges,
 * each a from/to pair. getSpKey builds a string key from the video id and the type id.
 */
package com.library.net.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ShortVideoCacheBean implements Serializable {
    private String typeId;
    private int videoId;
    private ArrayList<NumLockBean> lockList;

    public ArrayList<NumLockBean> getLockList() {
        return lockList;
    }

    /**
     * For example, videoId 12 and typeId "3" give "12_shortVideo_3"; a null typeId yields
     * "12_shortVideo_null".
     */
    public String getSpKey() {
        return videoId + "_shortVideo_" + typeId;
    }

    public String getTypeId() {
        return typeId;
    }

    public int getVideoId() {
        return videoId;
    }

    public void setLockList(ArrayList<NumLockBean> lockList) {
        this.lockList = lockList;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    /**
     * Implements Serializable itself; without it, serializing the outer bean with a non-empty
     * lockList would throw NotSerializableException.
     */
    public static class NumLockBean implements Serializable {
        private int from;//起始节点
        private int to;//结束节点

        public int getFrom() {
            return from;
        }

        public int getTo() {
            return to;
        }

        public void setFrom(int from) {
            this.from = from;
        }

        public void setTo(int to) {
            this.to = to;
        }
    }
}

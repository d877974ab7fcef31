/*
 * Body for recording playback history: the content id, its typeId, the episode or chapter, the
 * player id and the watch time. Every field is a String, so under Gson defaults any field left
 * null is dropped from the request.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 播放历史记录请求
 */
public class HistoryRequestBean {
    @SerializedName("watchDuration")
    public String watchDuration;//观看时长单位:分钟
    @SerializedName("playerId")
    public String playerId;
    @SerializedName("id")
    public String id;
    @SerializedName("episode")  //剧（电视剧 动漫）是某一集分类是章节（小说）是某一章
    public String episode;
    @SerializedName("typeId")
    public String typeId;

    @Override
    public String toString() {
        return "HistoryRequestBean{" +
                "episode='" + episode + '\'' +
                ", id=" + id +
                ", typeId='" + typeId + '\'' +
                ", watchDuration='" + watchDuration + '\'' +
                ", playerId='" + playerId + '\'' +
                '}';
    }
}

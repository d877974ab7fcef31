/*
 * Detail request body that identifies content by an int id and a String typeId, with optional
 * player, episode and user fields. Under Gson defaults, String fields left null are dropped, while
 * id, source and displayType are always sent.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 详情Body请求
 */
public class DetailBodyBean {
    @SerializedName("id")
    public int id;
    @SerializedName("typeId")
    public String typeId;
    @SerializedName("playerId")
    public String playerId;
    /**
     * The explicit 0 matches the int default, so an unset source is sent as 0 either way.
     */
    @SerializedName("source")
    public int source = 0;
    @SerializedName("episodeId")
    public String episodeId;
    @SerializedName("episodeIndex")
    public String episodeIndex;
    @SerializedName("userId")
    public String userId;

    @SerializedName("displayType")
    public int displayType;

    @Override
    public String toString() {
        return "DetailBodyBean{" +
                "id=" + id +
                ", typeId='" + typeId + '\'' +
                ", playerId='" + playerId + '\'' +
                ", source=" + source +
                ", episodeId='" + episodeId + '\'' +
                ", episodeIndex='" + episodeIndex + '\'' +
                ", userId='" + userId + '\'' +
                ", displayType='" + displayType + '\'' +
                '}';
    }
}

/*
 * Request body for a praise action on a movie episode; the Java field id is sent as "movieId".
 * action, episodeIndex and source are plain ints, so any left unset go out as 0.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class PraiseRequestBean {

    @SerializedName("action")
    public int action;
    @SerializedName("movieId")
    public int id;
    @SerializedName("episodeIndex")
    public int episodeIndex;
    @SerializedName("typeId")
    public String typeId;
    @SerializedName("source")
    public int source;

    @Override
    public String toString() {
        return "PraiseRequestBean{" +
                "action=" + action +
                ", id=" + id +
                ", episodeIndex=" + episodeIndex +
                ", typeId='" + typeId + '\'' +
                ", source=" + source +
                '}';
    }
}

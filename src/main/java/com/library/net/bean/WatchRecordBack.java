/*
 * Gson fills one record with movie id, name, type id, cover, total episodes and the watched
 * episode as text.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class WatchRecordBack {

    @SerializedName("movieId")
    public String movieId;
    @SerializedName("name")
    public String name;
    @SerializedName("typeId")
    public String typeId;
    @SerializedName("cover")
    public String cover;
    /**
     * Integer, not int, so it is null when absent, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("totalEpisode")
    public Integer totalEpisode;
    @SerializedName("watchEpisode")
    public String watchEpisode;
}

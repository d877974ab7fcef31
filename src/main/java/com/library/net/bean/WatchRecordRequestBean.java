/*
 * Gson turns this into a request body with an int movieId, a welfare flag string and an int watch
 * duration.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class WatchRecordRequestBean {
    //电影id
    @SerializedName("movieId")
    public int movieId;
    //福利flag
    @SerializedName("welfareFlagEnum")
    public String welfareFlagEnum;
    //观看时长
    @SerializedName("watchDuration")
    public int  watchDuration;
}

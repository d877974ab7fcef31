/*
 * Gson fills one recommended entry with type id, movie id, cover and name, all strings that stay
 * null when absent.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class VideoDetailRecommendBack {

    @SerializedName("typeId")
    public String typeId;
    @SerializedName("movieId")
    public String movieId;
    @SerializedName("cover")
    public String cover;
    @SerializedName("name")
    public String name;
}

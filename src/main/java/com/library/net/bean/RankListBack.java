/*
 * Gson-mapped rank list entry. It mirrors HotRankBack but adds its own string id and a source
 * string alongside the int movieId, rank and rankNum.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class RankListBack {
    @SerializedName("area")
    public String area;
    @SerializedName("cover")
    public String cover;
    @SerializedName("desc")
    public String desc;
    @SerializedName("id")
    public String id;
    @SerializedName("movieId")
    public int movieId;
    @SerializedName("name")
    public String name;
    @SerializedName("rank")
    public int rank;
    @SerializedName("rankNum")
    public int rankNum;
    @SerializedName("source")
    public String source;
    @SerializedName("type")
    public String type;
    @SerializedName("typeId")
    public String typeId;
    @SerializedName("year")
    public String year;
}

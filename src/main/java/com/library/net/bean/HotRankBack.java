/*
 * Gson-mapped ranking entry for a movie. It carries cover, description, area, year and type
 * labels, plus two ints, rank and rankNum, taken exactly as the server sends them.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class HotRankBack {
    @SerializedName("area")
    public String area;
    @SerializedName("cover")
    public String cover;
    @SerializedName("desc")
    public String desc;
    @SerializedName("movieId")
    public int movieId;
    @SerializedName("name")
    public String name;
    @SerializedName("rank")
    public int rank;
    @SerializedName("rankNum")
    public int rankNum;
    @SerializedName("type")
    public String type;
    @SerializedName("typeId")
    public String typeId;
    @SerializedName("year")
    public String year;
}

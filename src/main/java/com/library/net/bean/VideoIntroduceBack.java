/*
 * Gson fills an introduction record for one title: name, year, cover, text, classification, score,
 * area, filings, director, star and a list of CountBean entries.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoIntroduceBack {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;
    @SerializedName("typeId")
    public String typeId;
    @SerializedName("year")
    public String year;
    @SerializedName("cover")
    public String cover;
    @SerializedName("introduce")
    public String introduce;
    @SerializedName("classify")
    public String classify;
    @SerializedName("score")
    public String score;
    /**
     * watch is a String here, while VideoBack fills its int watch field from the key readNum.
     */
    @SerializedName("watch")
    public String watch;
    @SerializedName("area")
    public String area;
    @SerializedName("filings")
    public String filings;
    @SerializedName("director")
    public String director;
    @SerializedName("star")
    public String star;
    @SerializedName("countList")
    public List<CountBean> countList;
}

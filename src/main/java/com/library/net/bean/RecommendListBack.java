/*
 * Gson-mapped recommendation section with a title, cover, flag, sort and a nested list of
 * sub-items. Each sub-item has its own id, name, cover, type id and sort.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RecommendListBack {
    @SerializedName("cover")
    public String cover;
    @SerializedName("desc")
    public String desc;
    @SerializedName("flag")
    public String flag;
    @SerializedName("id")
    public int id;
    /**
     * Null when the key is missing, so code iterating it needs a null check.
     */
    @SerializedName("recommendSubList")
    public List<RecommendSubListBack> recommendSubList;
    @SerializedName("sort")
    public int sort;
    @SerializedName("title")
    public String title;

    public static class RecommendSubListBack {
        @SerializedName("cover")
        public String cover;
        /**
         * The sub-item id is a String, while recommendSubId is a separate int.
         */
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("recommendSubId")
        public int recommendSubId;
        @SerializedName("sort")
        public int sort;
        @SerializedName("typeId")
        public String typeId;
    }
}

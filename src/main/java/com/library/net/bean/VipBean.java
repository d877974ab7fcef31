/*
 * Holds one VIP section: a flag, id and title from JSON, plus a list of VideoBack items.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class VipBean {


    public VipBean() {

    }

    @SerializedName("flag")
    public String flag;
    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    /**
     * Starts as an empty list, which Gson keeps when the key is absent.
     */
    public  ArrayList<VideoBack> videoList = new ArrayList<>();

    /**
     * The text is labelled BaseVipBean and leaves out videoList.
     */
    @Override
    public String toString() {
        return "BaseVipBean{" +
                "flag='" + flag + '\'' +
                ", id=" + id +
                ", title='" + title + '\'' +
                '}';
    }
}

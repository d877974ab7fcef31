/*
 * Gson-mapped body holding a movie id, a type id and a display type.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class IntroduceBodyBean {

    @SerializedName("id")
    public int id;
    @SerializedName("typeId")
    public String typeId;

    @SerializedName("displayType")
    public int displayType;

    /**
     * Output is labelled DetailBodyBean{ and leaves out displayType, so logs show only id and
     * typeId.
     */
    @Override
    public String toString() {
        return "DetailBodyBean{" +
                "id=" + id +
                ", typeId='" + typeId + '\'' +
                '}';
    }
}

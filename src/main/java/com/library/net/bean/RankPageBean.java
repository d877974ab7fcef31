/*
 * Paged rank query holding a page number and size, plus a nested condition carrying one typeId.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class RankPageBean {

    @SerializedName("condition")
    public ConditionBean condition;
    @SerializedName("pageNum")
    public int pageNum;
    @SerializedName("pageSize")
    public int pageSize;

    public static class ConditionBean {

        @SerializedName("typeId")
        public String typeId;
    }
}

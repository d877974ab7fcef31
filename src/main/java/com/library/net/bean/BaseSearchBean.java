/*
 * Paging body for category search. Its nested ConditionBean holds a value and a typeId, both
 * Strings, so under Gson defaults unset ones are dropped, while pageNum and pageSize are always
 * sent.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 分类的body
 */
public class BaseSearchBean {
    @SerializedName("condition")
    public ConditionBean condition;
    @SerializedName("pageNum")
    public int pageNum;
    @SerializedName("pageSize")
    public int pageSize;

    public static class ConditionBean {
        /**
         * value : PHYSIS
         * typeId : 10
         */

        @SerializedName("value")
        public String value;
        @SerializedName("typeId")
        public String typeId;
    }
}

/*
 * Paging request body whose condition is a plain String, unlike the nested condition object of
 * BasePageBean; toString lists the three fields as text.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 播放历史记录请求
 */
public class BaseHistoryPageBean {
    @SerializedName("pageNum")
    public int pageNum;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("condition")
    public String condition;

    @Override
    public String toString() {
        return "BasePageBean{" +
                "condition=" + condition +
                ", pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                '}';
    }
}

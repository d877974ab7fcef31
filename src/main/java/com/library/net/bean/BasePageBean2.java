/*
 * Variant of the paging body in which condition is a single int rather than a nested object, so an
 * unset condition is sent as 0.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 首页推荐分页Body
 */
public class BasePageBean2 {
    @SerializedName("condition")
    public int condition;
    @SerializedName("pageNum")
    public int pageNum;
    @SerializedName("pageSize")
    public int pageSize;

    @Override
    public String toString() {
        return "BasePageBean2{" +
                "condition=" + condition +
                ", pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                '}';
    }
}

/*
 * Paging request body for the home recommendations, nesting a ConditionBean that carries type and
 * mode. toString joins in the ConditionBean's own toString through string concatenation, so a null
 * condition prints as "null" instead of failing.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

/**
 * 首页推荐分页Body
 */
public class BasePageBean {
    @SerializedName("condition")
    public ConditionBean condition;
    @SerializedName("pageNum")
    public int pageNum;
    @SerializedName("pageSize")
    public int pageSize;

    @Override
    public String toString() {
        return "BasePageBean{" +
                "condition=" + condition +
                ", pageNum=" + pageNum +
                ", pageSize=" + pageSize +
                '}';
    }

    /**
     * Both ints default to 0 when unset and are still sent, since Gson always writes primitive
     * fields.
     */
    public static class ConditionBean {
        /**
         * type : 1
         * mode : 1
         */

        @SerializedName("type")
        public int type;
        @SerializedName("mode")
        public int mode;

        @Override
        public String toString() {
            return "ConditionBean{" +
                    "type=" + type +
                    ", mode=" + mode +
                    '}';
        }
    }
}

/*
 * Request envelope for a live listing call whose "data" is a plain string. The nested DataBean
 * holds the page, page size, sort and status ints. Sign.getSign reads app_id, req_id and timestamp
 * from this class to build an MD5 signature.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class LiveRequestBean {

    @SerializedName("app_id")
    public String app_id;
    /**
     * Boxed Long, so it stays null until set, and Gson leaves a null out of the JSON by default.
     */
    @SerializedName("timestamp")
    public Long timestamp;
    @SerializedName("sign")
    public String sign;
    @SerializedName("req_id")
    public String req_id;
    /**
     * Held as a raw string, unlike LiveLinkRequestBean where "data" is an object; toString prints
     * it without quotes.
     */
    @SerializedName("data")
    public String data;

    @Override
    public String toString() {
        return "LiveRequestBean{" +
                "app_id='" + app_id + '\'' +
                ", timestamp=" + timestamp +
                ", sign='" + sign + '\'' +
                ", req_id='" + req_id + '\'' +
                ", data=" + data +
                '}';
    }

    /**
     * Every field is an int, so any value never assigned or absent from the JSON reads as 0.
     */
    public static class DataBean {

        @SerializedName("page")
        public int page;
        @SerializedName("page_size")
        public int page_size;
        @SerializedName("sort_by")
        public int sort_by;
        @SerializedName("sort_type")
        public int sort_type;
        @SerializedName("status")
        public int status;

        @Override
        public String toString() {
            return "DataBean{" +
                    "page=" + page +
                    ", page_size=" + page_size +
                    ", sort_by=" + sort_by +
                    ", sort_type=" + sort_type +
                    ", status=" + status +
                    '}';
        }
    }
}

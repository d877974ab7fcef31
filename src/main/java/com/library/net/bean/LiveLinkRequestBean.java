/*
 * Request body for a live-link call: app id, timestamp, signature, request id, and a nested
 * DataBean sent under the "data" key. The signature is a plain field here; nothing in this class
 * computes it.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

public class LiveLinkRequestBean {

    @SerializedName("app_id")
    public String app_id;
    /**
     * Boxed Long, so an unset timestamp stays null, and Gson leaves null fields out of the JSON by
     * default.
     */
    @SerializedName("timestamp")
    public Long timestamp;
    @SerializedName("sign")
    public String sign;
    @SerializedName("req_id")
    public String req_id;
    /**
     * The Java field is named pageSize, but Gson writes and reads it as "data", and it holds a
     * DataBean object rather than a string.
     */
    @SerializedName("data")
    public DataBean pageSize;

    @Override
    public String toString() {
        return "LiveRequestBean{" +
                "app_id='" + app_id + '\'' +
                ", timestamp=" + timestamp +
                ", sign='" + sign + '\'' +
                ", req_id='" + req_id + '\'' +
                ", pageSize=" + pageSize +
                '}';
    }

    public static class DataBean {

        @SerializedName("author_openid")
        public String author_openid;
        @SerializedName("external_info")
        public String external_info;
        @SerializedName("live_ext")
        public String live_ext;
        @SerializedName("share_type")
        public int[] share_type;

        /**
         * Arrays.toString prints the elements, e.g. [1, 2]; plain concatenation of the array would
         * print only its type and hash.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "author_openid='" + author_openid + '\'' +
                    ", external_info='" + external_info + '\'' +
                    ", live_ext='" + live_ext + '\'' +
                    ", share_type=" + Arrays.toString(share_type) +
                    '}';
        }
    }
}

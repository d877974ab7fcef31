/*
 * Has the same top-level shape as TaskConfigBean for Gson, but each type entry carries two sibling
 * lists. One list holds page entries with a type and a value directly, and the other holds
 * sub-entries with a url, a params string and integer show and click fields.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskIdsBack {

    @SerializedName("id")
    public int id;
    @SerializedName("flag")
    public String flag;
    @SerializedName("name")
    public String name;
    @SerializedName("adTypeConfigList")
    public List<AdTypeConfigListDTO> adTypeConfigList;

    public static class AdTypeConfigListDTO {

        @SerializedName("id")
        public int id;
        @SerializedName("flag")
        public String flag;
        @SerializedName("name")
        public String name;
        @SerializedName("adPageConfigList")
        public List<AdPageConfigListDTO> adPageConfigList;
        @SerializedName("adTypeSubAdListConfig")
        public List<adTypeSubAdListConfigDTO> adTypeSubAdListConfig;

        public static class AdPageConfigListDTO {

            @SerializedName("id")
            public int id;
            @SerializedName("flag")
            public String flag;
            @SerializedName("name")
            public String name;
            @SerializedName("type")
            public int type;
            @SerializedName("value")
            public String value;
        }

        /**
         * The lowercase class name has no effect on parsing, because Gson matches the field
         * adTypeSubAdListConfig by its annotation key, not by the type name.
         */
        public static class adTypeSubAdListConfigDTO {

            @SerializedName("id")
            public int id;
            @SerializedName("adTypeSubId")
            public int adTypeSubId;
            @SerializedName("url")
            public String url;
            @SerializedName("params")
            public String params;
            /**
             * Both are ints, so the JSON values for show and click must be whole numbers.
             */
            @SerializedName("show")
            public int show;
            @SerializedName("click")
            public int click;
        }
    }
}

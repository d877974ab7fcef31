/*
 * Mirrors a three-level nested JSON tree for Gson: a top record holds a list of type entries, each
 * type entry holds a list of page entries, and each page entry holds a list of user entries. Gson
 * builds the nested static classes from the matching JSON arrays. A list stays null when its key
 * is absent from the JSON.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaskConfigBean {

    @SerializedName("id")
    public int id;
    @SerializedName("flag")
    public String flag;
    @SerializedName("name")
    public String name;
    @SerializedName("adTypeConfigList")
    public List<AdTypeConfigListDTO> adTypeConfigList;

    /**
     * Static nested, so Gson can create it without an enclosing TaskConfigBean instance.
     */
    public static class AdTypeConfigListDTO {

        @SerializedName("id")
        public int id;
        /**
         * An int rather than a boolean, so the JSON must give a number here; Gson fails on true or
         * false for an int field.
         */
        @SerializedName("isEnabled")
        public int isEnabled;
        @SerializedName("flag")
        public String flag;
        @SerializedName("name")
        public String name;
        @SerializedName("adPageConfigList")
        public List<AdPageConfigListDTO> adPageConfigList;

        public static class AdPageConfigListDTO {

            @SerializedName("id")
            public int id;
            @SerializedName("flag")
            public String flag;
            @SerializedName("name")
            public String name;
            @SerializedName("sort")
            public int sort;
            @SerializedName("userList")
            public List<UserListDTO> userList;

            public static class UserListDTO {

                @SerializedName("id")
                public int id;
                @SerializedName("userPageId")
                public int userPageId;
                @SerializedName("type")
                public int type;
                @SerializedName("value")
                public String value;
                @SerializedName("name")
                public String name;
            }
        }
    }
}

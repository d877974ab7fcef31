/*
 * Models a three-level category tree from the server: each top entry has ChildrenDTO children, and
 * those have ChildrenBean leaves. Top entries and leaves carry an isSelect flag for the UI, and
 * leaves can also hold a NovCategory object from the imported SDK. Neither isSelect nor
 * novCategory is annotated, so Gson still maps them by field name. They default to false and null
 * when the key is absent.
 */
package com.library.net.bean;

import com.bytedance.sdk.nov.api.model.NovCategory;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckTypeBack {
    @SerializedName("id")
    public String id;
    @SerializedName("name")
    public String name;
    @SerializedName("parentId")
    public String parentId;
    @SerializedName("sort")
    public int sort;
    @SerializedName("weight")
    public int weight;
    @SerializedName("children")
    public List<ChildrenDTO> children;

    public boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public static class ChildrenDTO {
        @SerializedName("id")
        public String id;
        @SerializedName("name")
        public String name;
        @SerializedName("parentId")
        public String parentId;
        @SerializedName("sort")
        public int sort;
        @SerializedName("weight")
        public int weight;
        /**
         * The middle level has no selection flag, so selection state lives only at the top and
         * leaf levels.
         */
        @SerializedName("children")
        public List<ChildrenBean> children;

        public static class ChildrenBean {
            @SerializedName("id")
            public String id;
            @SerializedName("name")
            public String name;

            @SerializedName("parentId")
            public String parentId;
            @SerializedName("sort")
            public int sort;
            @SerializedName("weight")
            public int weight;

            public boolean isSelect;
            public NovCategory novCategory;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }
        }
    }
}

/*
 * Holds one entry parsed by Gson from JSON, plus a local selection flag kept beside the parsed
 * fields.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class SourceBack {
    @SerializedName("episodeTotal")
    public int episodeTotal;
    @SerializedName("id")
    public int id;
    @SerializedName("typeId")
    public String typeId;
    @SerializedName("movieType")
    public String movieType;
    @SerializedName("moviePlayerName")
    public String moviePlayerName;
    @SerializedName("movieId")
    public String movieId;

    public boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}

/*
 * Gson-mapped search history entry: movie id, name and type id, all strings.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class SearchRecordBean {
    @SerializedName("movieId")
    public String movieId;
    @SerializedName("movieName")
    public String movieName;
    @SerializedName("typeId")
    public String typeId;

    /**
     * Every value is single-quoted, so a null name prints as movieName='null'.
     */
    @Override
    public String toString() {
        return "SearchRecordBean{" +
                "movieId='" + movieId + '\'' +
                ", movieName='" + movieName + '\'' +
                ", typeId='" + typeId + '\'' +
                '}';
    }
}

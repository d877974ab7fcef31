/*
 * Gson-mapped search hint: a movie's id, type and name, with an int total taken from the response.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class HotHintBack {
    @SerializedName("movieId")
    public int movieId;
    @SerializedName("movieType")
    public int movieType;
    @SerializedName("name")
    public String name;
    @SerializedName("total")
    public int total;
}

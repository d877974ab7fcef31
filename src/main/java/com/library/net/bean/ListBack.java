/*
 * Generic wrapper for a JSON "records" array parsed into a List of T.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListBack<T> {
    @SerializedName("records")
    public List<T> records;
}

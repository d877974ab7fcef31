/*
 * Gson-mapped holder for a single "key" string; toString prints it quoted.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class KeyBean {
    @SerializedName("key")
    public String key;

    @Override
    public String toString() {
        return "KeyBean{" +
                "key='" + key + '\'' +
                '}';
    }
}

/*
 * Request body carrying the configId of a finished item; toString prints that one field.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class FinishEatBean {

    @SerializedName("configId")
    public String configId;

    @Override
    public String toString() {
        return "FinishEatBean{" +
                "configId='" + configId + '\'' +
                '}';
    }
}

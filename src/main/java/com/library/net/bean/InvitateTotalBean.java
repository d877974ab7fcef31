/*
 * Serializable invite totals read from JSON: cash as a string and coins as an int.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class InvitateTotalBean implements Serializable {
    @SerializedName("cashTotal")
    public String cashTotal;
    @SerializedName("coinTotal")
    public int coinTotal;

    /**
     * coinTotal is quoted like a string, so 5 coins prints as coinTotal='5'.
     */
    @Override
    public String toString() {
        return "InvitateTotalBean{" +
                "cashTotal='" + cashTotal + '\'' +
                ", coinTotal='" + coinTotal + '\'' +
                '}';
    }
}

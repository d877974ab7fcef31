/*
 * Response holder whose capitalized field names match capitalized JSON keys such as Message and
 * Success; Gson matches keys case-sensitively, so the annotations must keep this casing.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class TokenBack {

    @SerializedName("Message")
    public String Message;
    @SerializedName("RequestId")
    public String RequestId;
    @SerializedName("Model")
    public String Model;
    @SerializedName("Code")
    public String Code;
    @SerializedName("Success")
    public boolean Success;

    /**
     * Quotes the string fields in single quotes and leaves Success bare, e.g. Success=true.
     */
    @Override
    public String toString() {
        return "TokenBack{" +
                "Message='" + Message + '\'' +
                ", RequestId='" + RequestId + '\'' +
                ", Model='" + Model + '\'' +
                ", Code='" + Code + '\'' +
                ", Success=" + Success +
                '}';
    }
}

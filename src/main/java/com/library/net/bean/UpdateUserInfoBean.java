/*
 * Holds four editable profile fields, all strings, that Gson writes or reads under the same JSON
 * keys.
 */
package com.library.net.bean;

import com.google.gson.annotations.SerializedName;

public class UpdateUserInfoBean {

    @SerializedName("nickName")
    public String nickName;
    @SerializedName("sex")
    public String sex;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("birthday")
    public String birthday;

    /**
     * Lists all four fields in single quotes, so a null value prints as 'null'.
     */
    @Override
    public String toString() {
        return "UpdateUserInfoBean{" +
                "nickName='" + nickName + '\'' +
                ", sex='" + sex + '\'' +
                ", avatar='" + avatar + '\'' +
                ", birthday='" + birthday + '\'' +
                '}';
    }
}

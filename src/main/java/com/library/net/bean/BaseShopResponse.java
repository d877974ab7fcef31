/*
 * Generic response wrapper whose data type the caller chooses through T. The message accessors
 * read and write the desc field, so the JSON must use the key desc; without @SerializedName, Gson
 * matches code, desc and data by field name.
 */
package com.library.net.bean;

/**
 * 基础站点返回体
 */
public class BaseShopResponse<T> {

    /**
     * code : 200
     * desc : 操作成功
     * data : []
     */

    int code;
    String desc;
    T data;

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return this.data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getMsg() {
        return this.desc;
    }

    public void setMsg(String desc) {
        this.desc = desc;
    }

    @Override
    public String toString() {
        return "BaseResponse{" +
                "code=" + code +
                ", data=" + data +
                ", msg='" + desc + '\'' +
                '}';
    }
}

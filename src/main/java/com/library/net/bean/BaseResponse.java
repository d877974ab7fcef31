package com.library.net.bean;

/**
 * 基础返回体
 */
public class BaseResponse<T> {

    /**
     * code : 200 (success); 1017 means VIP is needed
     * msg : 操作成功
     * data : {}
     */

    public Integer code;
    public String msg;
    public T data;

    /**
     * Boxed Integer that is null when the response has no code. Comparing it with an int unboxes
     * it and then throws.
     */
    public Integer getCode() {
        return this.code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public T getData() {
        return this.data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    @Override
    public String toString() {
        return "BaseResponse{code=" + code + ", msg='" + msg + "', data=" + data + '}';
    }
}

// Stand-in for the short-drama SDK's error.
package com.bytedance.sdk.djx.model;

public final class DJXError {
    public int code;
    public String msg;

    public static DJXError build(int code, String msg) {
        DJXError error = new DJXError();
        error.code = code;
        error.msg = msg;
        return error;
    }

    @Override
    public String toString() {
        return "DJXError{code=" + code + ", msg=" + msg + '}';
    }
}

// Stand-in for the short-drama SDK's error texts by code.
package com.bytedance.sdk.djx.net.api;

public final class ErrCode {
    private ErrCode() {
    }

    public static String msg(int code) {
        return "error " + code;
    }
}

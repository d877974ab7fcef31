// Stand-in for the short-drama SDK's server address; this stand-in talks to no server, so it is empty.
package com.bytedance.sdk.djx.net;

public final class ApiConstants {
    private ApiConstants() {
    }

    public static String getHostWithPath() {
        return "";
    }
}

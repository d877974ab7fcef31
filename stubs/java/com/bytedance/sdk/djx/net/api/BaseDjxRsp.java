// Stand-in for the short-drama SDK's server response: its data.
package com.bytedance.sdk.djx.net.api;

public class BaseDjxRsp {
    protected Object data;

    public Object getData() {
        return data;
    }
}

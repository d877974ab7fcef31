// Stand-in for the short-drama SDK's result of the app's own reward ad in an unlock.
package com.bytedance.sdk.djx;

import java.util.Map;

public final class DJXRewardAdResult {
    public final boolean isVerify;
    public final Map<String, Object> extra;

    public DJXRewardAdResult(boolean isVerify) {
        this(isVerify, null);
    }

    public DJXRewardAdResult(boolean isVerify, Map<String, Object> extra) {
        this.isVerify = isVerify;
        this.extra = extra;
    }
}

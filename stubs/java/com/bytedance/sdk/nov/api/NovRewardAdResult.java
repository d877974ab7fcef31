// Stand-in for the story SDK's result of the app's own reward ad in a chapter unlock.
package com.bytedance.sdk.nov.api;

import java.util.Map;

public final class NovRewardAdResult {
    public final boolean isVerify;
    public final Map<String, Object> extra;

    public NovRewardAdResult(boolean isVerify, Map<String, Object> extra) {
        this.isVerify = isVerify;
        this.extra = extra;
    }
}

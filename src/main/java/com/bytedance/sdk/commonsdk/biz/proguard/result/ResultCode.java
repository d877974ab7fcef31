/*
 * Holds an integer result code in a VideoPlayerBase subtype, fixed at construction.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.result;

import com.bytedance.sdk.commonsdk.biz.proguard.video.VideoPlayerBase;

public final class ResultCode extends VideoPlayerBase {
    public final int code;


    public ResultCode(int code) {
        this.code = code;
    }
}

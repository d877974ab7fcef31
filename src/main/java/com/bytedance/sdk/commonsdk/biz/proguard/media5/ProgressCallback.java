/*
 * Abstract callback that receives a long total and a string value.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.media5;

public abstract class ProgressCallback {
    public abstract void onProgress(long totalProgress, String measuredProgress);
}

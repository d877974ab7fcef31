/*
 * Callback interface that receives a single long time value through onTimeEvent.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.async;

public interface TimeListener {
    void onTimeEvent(long systemTime);
}

/*
 * Callback that receives a state change as three boolean flags and two int codes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.listener3;

public interface StateListener {
    void onStateChanged(boolean isWork, int lockType, int triggerType, boolean supportClick, boolean isSilent);
}

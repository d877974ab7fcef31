/*
 * Single-method callback that receives a true or false active state; the connectivity request is
 * stored as one.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.lifecycle2;

public interface OnActiveChangedListener {
    void onActiveChanged(boolean isActive);
}

package com.bytedance.sdk.commonsdk.biz.proguard.support;

// The book source orders that ModeSwitchMap maps
public enum SortMode {
    /**
     * Ordinals follow declaration order, Weight 0 through Enable 5.
     */
    Weight,
    Name,
    Url,
    Update,
    Respond,
    Enable
}

package com.bytedance.sdk.commonsdk.biz.proguard.support;

// The two inside kinds that InsideSwitchMap maps
public enum InsideType {
    INSIDE,
    INSIDE_EXTEND
}

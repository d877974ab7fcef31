package com.bytedance.sdk.commonsdk.biz.proguard.support;

// The drag-select helper's edge types (DragMultiSelect's EdgeType) that InsideSwitchMap maps
public enum InsideType {
    /**
     * Ordinals follow declaration order: INSIDE 0, INSIDE_EXTEND 1.
     */
    INSIDE,
    INSIDE_EXTEND
}

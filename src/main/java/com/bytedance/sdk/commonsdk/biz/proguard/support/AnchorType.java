package com.bytedance.sdk.commonsdk.biz.proguard.support;

// The anchor sides that EdgeSwitchMap maps, in ConstraintSet's side order (LEFT 1 to CIRCLE_REFERENCE 8)
public enum AnchorType {
    /**
     * Ordinal plus one gives ConstraintSet's side number, e.g. TOP at 2 gives 3.
     */
    LEFT,
    RIGHT,
    TOP,
    BOTTOM,
    BASELINE,
    START,
    END,
    CIRCLE_REFERENCE
}

/*
 * Builds a table, once at class load, that maps each ImageView.ScaleType ordinal to a fixed case
 * number from 1 to 8. Switches can then branch on small constants that do not depend on enum
 * order.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.button;

import android.widget.ImageView;

public abstract class ScaleTypeSwitchMap {
    // Case index of each scale type, used by switch statements over ImageView.ScaleType
    public static final int[] $SwitchMap$android$widget$ImageView$ScaleType;

    static {
        // Sized by the running platform's enum, so slots of constants not listed here stay 0.
        int[] ordinals = new int[ImageView.ScaleType.values().length];
        // Each mapping is guarded on its own: if a constant is absent at runtime, NoSuchFieldError
        // leaves its slot 0 and the other entries still load. For example, FIT_XY, when present,
        // gets 2 at its ordinal.
        try {
            ordinals[ImageView.ScaleType.MATRIX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ImageView.ScaleType.FIT_XY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ImageView.ScaleType.FIT_START.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ImageView.ScaleType.FIT_CENTER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ImageView.ScaleType.FIT_END.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ImageView.ScaleType.CENTER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ImageView.ScaleType.CENTER_CROP.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[ImageView.ScaleType.CENTER_INSIDE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$android$widget$ImageView$ScaleType = ordinals;
    }
}

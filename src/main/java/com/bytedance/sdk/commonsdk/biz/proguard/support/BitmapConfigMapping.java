/*
 * Builds a table from Bitmap.Config ordinals to case numbers 1 to 4 for four configs, leaving
 * every other config at 0. Each entry is guarded so a constant missing at run time leaves its slot
 * 0 instead of failing class initialisation.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import android.graphics.Bitmap;

public abstract class BitmapConfigMapping {
    public static final int[] $SwitchMap$android$graphics$Bitmap$Config;

    static {
        int[] ordinals = new int[Bitmap.Config.values().length];
        try {
            ordinals[Bitmap.Config.ARGB_8888.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Bitmap.Config.RGB_565.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Bitmap.Config.ARGB_4444.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[Bitmap.Config.ALPHA_8.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$android$graphics$Bitmap$Config = ordinals;
    }
}

package com.bytedance.sdk.commonsdk.biz.proguard.support;

// The dark and light themes that ThemeSwitchMap2 maps
public enum ThemeMode {
    /**
     * Ordinals follow declaration order: Dark 0, Light 1.
     */
    Dark,
    Light
}

/*
 * Dark has ordinal 0 and Light ordinal 1, the slots the switch table fills.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

// The dark and light themes that ThemeModeSwitchMap maps
public enum ThemeMode {
    Dark,
    Light
}

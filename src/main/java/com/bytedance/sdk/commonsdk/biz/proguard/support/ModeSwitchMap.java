/*
 * Fills a table once, at class load, mapping each SortMode ordinal to a case number from 1 to 6. A
 * switch can then use these fixed numbers regardless of declaration order.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

// Maps SortMode ordinals to switch case numbers
public abstract class ModeSwitchMap {
    public static final int[] $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$support$SortMode;

    static {
        // Slots for constants not listed, or missing at run time and skipped through the caught
        // NoSuchFieldError, stay 0.
        int[] map = new int[SortMode.values().length];
        try {
            map[SortMode.Weight.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SortMode.Name.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SortMode.Url.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[SortMode.Update.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[SortMode.Respond.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[SortMode.Enable.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$support$SortMode = map;
    }
}

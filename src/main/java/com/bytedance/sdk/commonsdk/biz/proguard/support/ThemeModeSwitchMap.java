/*
 * Builds a table once from each ThemeMode ordinal to a case number, Dark to 1 and Light to 2,
 * which switch statements over ThemeMode look up.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

// Maps ThemeMode ordinals to switch case numbers
public abstract class ThemeModeSwitchMap {
    /**
     * Filled once during class initialisation; a switch on ThemeMode uses this array, and ordinals
     * left at 0 go to its default branch.
     */
    public static final int[] $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$support$ThemeMode;

    static {
        int[] map = new int[ThemeMode.values().length];
        // Each store has its own try, so a constant that no longer exists throws NoSuchFieldError
        // and leaves only its own slot at 0.
        try {
            map[ThemeMode.Dark.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ThemeMode.Light.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$support$ThemeMode = map;
    }
}

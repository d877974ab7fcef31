package com.bytedance.sdk.commonsdk.biz.proguard.support;

// Maps SelectionMode ordinals to SelectionState.resolveSelection's case numbers
public abstract class SelectionSwitchMap {
    public static final int[] $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$support$SelectionMode;

    static {
        // Sized by the enum, so an unmapped mode reads 0, which matches no case.
        int[] map = new int[SelectionMode.values().length];
        // Each NoSuchFieldError catch lets the map still load if a constant is gone from the enum
        // at run time.
        try {
            map[SelectionMode.SelectAndKeep.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[SelectionMode.SelectAndReverse.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[SelectionMode.SelectAndUndo.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[SelectionMode.ToggleAndKeep.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[SelectionMode.ToggleAndReverse.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[SelectionMode.ToggleAndUndo.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$support$SelectionMode = map;
    }
}

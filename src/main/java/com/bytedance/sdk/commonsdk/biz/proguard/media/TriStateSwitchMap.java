/*
 * Holds a table, filled once when the class is initialized, that maps each TriState constant's
 * ordinal to a fixed case number: YES to 1, NO to 2 and UNSET to 3.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.media;

import com.facebook.common.util.TriState;

public abstract class TriStateSwitchMap {
    // Lookup table from TriState ordinals to switch case labels.
    public static final int[] $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$media$TriState = new int[TriState.values().length];

    static {
        // Each assignment is guarded on its own, so a constant missing at run time leaves its slot
        // at 0 while the others are still filled.
        try {
            $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$media$TriState[TriState.YES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$media$TriState[TriState.NO.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$media$TriState[TriState.UNSET.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}

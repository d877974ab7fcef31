/*
 * Builds a table once, at class load, that turns each AnchorType ordinal into a fixed case number
 * from 1 to 8. A switch can then branch on these stable numbers even if the enum's declaration
 * order changes.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

// Maps AnchorType ordinals to switch case numbers
public abstract class EdgeSwitchMap {
    public static final int[] $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$support$AnchorType;

    static {
        // The table is sized by the enum's current constant count. Any slot left unset keeps 0,
        // which matches none of the numbers 1 to 8.
        int[] map = new int[AnchorType.values().length];
        // Each entry is guarded on its own. If a constant is gone at run time, the
        // NoSuchFieldError is swallowed and the remaining entries are still filled.
        try {
            map[AnchorType.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[AnchorType.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[AnchorType.TOP.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[AnchorType.BOTTOM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[AnchorType.BASELINE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            map[AnchorType.START.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            map[AnchorType.END.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            map[AnchorType.CIRCLE_REFERENCE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$support$AnchorType = map;
    }
}

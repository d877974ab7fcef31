/*
 * Maps PageDirection ordinals to switch case numbers, PREV to 1 and NEXT to 2, in a static table
 * built once on class load.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.paging;

public abstract class NavDirectionMap {
    // Switch case labels indexed by NavDirection ordinal
    public static final int[] $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$paging$PageDirection;

    static {
        // Any constant besides PREV and NEXT reads 0 from this table.
        int[] switchMap = new int[PageDirection.values().length];
        try {
            switchMap[PageDirection.PREV.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Guarded on its own so a NoSuchFieldError for one constant skips only that slot.
        try {
            switchMap[PageDirection.NEXT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$paging$PageDirection = switchMap;
    }
}

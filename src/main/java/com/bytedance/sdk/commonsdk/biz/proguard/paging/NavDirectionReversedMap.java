/*
 * Builds a table indexed by PageDirection ordinal with the order swapped: NEXT gets case number 1
 * and PREV gets case number 2.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.paging;

public abstract class NavDirectionReversedMap {
    // Switch case labels indexed by NavDirection ordinal
    public static final int[] $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$paging$PageDirection;

    static {
        // Slots for constants not assigned below keep 0.
        int[] switchMap = new int[PageDirection.values().length];
        try {
            switchMap[PageDirection.NEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        // Each constant's lookup is guarded separately, so one failure leaves the other slot
        // filled.
        try {
            switchMap[PageDirection.PREV.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$paging$PageDirection = switchMap;
    }
}

/*
 * Builds a table indexed by PageDirection ordinal that assigns only NEXT, as case number 1, for
 * switch statements.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.paging;

public abstract class NavNextOnlyMap {
    // Switch case labels indexed by NavDirection ordinal
    public static final int[] $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$paging$PageDirection;

    static {
        // PREV and every other constant keep 0, since only NEXT is assigned.
        int[] switchMap = new int[PageDirection.values().length];
        try {
            switchMap[PageDirection.NEXT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$paging$PageDirection = switchMap;
    }
}

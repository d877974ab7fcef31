/*
 * Fills a table at class load that maps InsideType ordinals to case numbers 1 and 2. A constant
 * missing at run time is skipped via the caught NoSuchFieldError, and its slot stays 0.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

// Maps InsideType ordinals to switch case numbers
public abstract class InsideSwitchMap {
    public static final int[] $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$support$InsideType;

    static {
        int[] map = new int[InsideType.values().length];
        try {
            map[InsideType.INSIDE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[InsideType.INSIDE_EXTEND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$bytedance$sdk$commonsdk$biz$proguard$support$InsideType = map;
    }
}

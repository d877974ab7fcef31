package com.bytedance.sdk.commonsdk.biz.proguard.lists;

import java.util.HashMap;

public abstract class ListUtils {
    /**
     * Puts value under key and value2 under key2, for request field maps.
     */
    public static void putIntPair(int value, HashMap map, String key, int value2, String key2) {
        // If key2 equals key, value2 overwrites value.
        map.put(key, Integer.valueOf(value));
        map.put(key2, Integer.valueOf(value2));
    }
}

/*
 * Each call builds a new one-entry HashMap, so a caller can add to it or change it without
 * touching any other map.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.maps;

import java.util.HashMap;

public abstract class MapUtils {
    /**
     * A new map holding the one pair, for request query maps.
     */
    public static HashMap mapOf(String key, String value) {
        HashMap map = new HashMap();
        map.put(key, value);
        return map;
    }
}

package com.bytedance.sdk.commonsdk.biz.proguard.report;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Custom values attached to crash reports, such as whether the app was in the background.
 */
public abstract class ReportExtras {
    public static final Map<String, String> extras = new ConcurrentHashMap<>();

    /**
     * A repeated key replaces its earlier value; a null key or value throws.
     */
    public static void put(String key, String value) {
        extras.put(key, value);
    }
}

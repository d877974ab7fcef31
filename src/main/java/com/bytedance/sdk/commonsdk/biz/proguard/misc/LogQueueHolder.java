package com.bytedance.sdk.commonsdk.biz.proguard.misc;

/**
 * String building shared by preference and text helpers.
 */
public abstract class LogQueueHolder {
    /**
     * Joins the parts' text in order; null parts read "null".
     */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            // No separator goes between parts; an empty array gives an empty string.
            builder.append(part);
        }
        return builder.toString();
    }
}

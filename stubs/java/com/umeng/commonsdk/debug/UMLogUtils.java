// Stand-in for Umeng's debug log helper: the link of a log topic.
package com.umeng.commonsdk.debug;

public final class UMLogUtils {
    private UMLogUtils() {
    }

    public static String makeUrl(String topic) {
        return topic;
    }
}

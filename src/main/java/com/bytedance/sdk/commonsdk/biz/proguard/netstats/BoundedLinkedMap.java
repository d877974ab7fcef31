/*
 * LinkedHashMap from String to String that keeps at most 100 entries by dropping the eldest after
 * an insert, and keeps a NetStatsRecorder reference.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.netstats;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BoundedLinkedMap extends LinkedHashMap<String, String> {
    final NetStatsRecorder this$0;

    public BoundedLinkedMap(NetStatsRecorder netStatsRecorder) {
        this.this$0 = netStatsRecorder;
    }

    @Override // java.util.LinkedHashMap
    public boolean removeEldestEntry(Map.Entry<String, String> entry) {
        return size() > 100;
    }
}

/*
 * Records per-key network statistics: for each non-blank key it stores a small JSON-style text
 * holding a TrafficStats one-way time and total size in the shared cache, which must be assigned
 * before record runs.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.netstats;

import anet.channel.util.StringUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.traffic.TrafficStats;

import java.util.Map;

public final class NetStatsRecorder {
    public Map<String, String> cache;

    public final void record(String str, TrafficStats trafficStats) {
        if (StringUtils.isBlank(str)) {
            return;
        }
        StringBuilder builder = new StringBuilder(48).append("{\"oneWayTime\" : ");
        builder.append(trafficStats.oneWayTime_ANet);
        builder.append(", \"totalSize\" : ");
        builder.append(trafficStats.totalSize);
        builder.append("}");
        // A repeated key overwrites its earlier text, e.g. oneWayTime 12 and totalSize 300 give
        // {"oneWayTime" : 12, "totalSize" : 300}.
        this.cache.put(str, builder.toString());
    }
}

package com.bytedance.sdk.commonsdk.biz.proguard.traffic;

/**
 * One request's traffic figures, as NetStatsRecorder writes them out.
 */
public class TrafficStats {
    /**
     * Neither field has an initial value, so both read 0 until set.
     */
    public long oneWayTime_ANet;
    public long totalSize;
}

package com.bytedance.sdk.commonsdk.biz.proguard.monitor;

import org.json.JSONObject;

/**
 * Holds the arguments of one monitor call: service name, type, four JSON payloads and a timestamp.
 * They are in the same order that monitorSLA takes. The JSON objects are stored by reference as
 * passed.
 */
public final class MonitorEvent {
    public final String serviceName;
    public final int type;
    public final JSONObject categoryData;
    public final JSONObject metricData;
    public final JSONObject extraData;
    public final JSONObject commonData;
    public final long timestamp;

    public MonitorEvent(String serviceName, int type, JSONObject categoryData, JSONObject metricData, JSONObject extraData, JSONObject commonData, long timestamp) {
        this.serviceName = serviceName;
        this.type = type;
        this.categoryData = categoryData;
        this.metricData = metricData;
        this.extraData = extraData;
        this.commonData = commonData;
        this.timestamp = timestamp;
    }
}

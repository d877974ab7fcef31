/*
 * Mutable holder pairing a name with JSON data and a timestamp.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.monitor;

import org.json.JSONObject;

public final class MonitorRecord {
    public String name;
    public JSONObject data;
    public long timestamp;
}

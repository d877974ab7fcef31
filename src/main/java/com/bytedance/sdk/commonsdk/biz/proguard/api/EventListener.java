package com.bytedance.sdk.commonsdk.biz.proguard.api;

import org.json.JSONObject;

/**
 * Receives each analytics event by name with its parameters.
 */
public interface EventListener {
    void onEventV3(String eventName, JSONObject data);
}

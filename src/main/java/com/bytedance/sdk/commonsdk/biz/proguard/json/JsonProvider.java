package com.bytedance.sdk.commonsdk.biz.proguard.json;

import org.json.JSONObject;

/**
 * Gives its state as a JSON object.
 */
public interface JsonProvider {
    JSONObject toJson();
}

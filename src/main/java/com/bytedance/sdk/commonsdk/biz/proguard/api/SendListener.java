package com.bytedance.sdk.commonsdk.biz.proguard.api;

import org.json.JSONObject;

/**
 * Told when an upload of events starts, succeeds or fails.
 */
public interface SendListener {
    void onSendStart(JSONObject data);

    void onSendSuccess(JSONObject data);

    void onSendFail(JSONObject data);
}

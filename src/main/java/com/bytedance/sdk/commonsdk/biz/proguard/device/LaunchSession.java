/*
 * Holds launch data built one of two ways. One constructor takes an AppConfig and a Session, which
 * toJson serialises. The other wraps an InputStream and leaves session null. Both constructors set
 * foreground and startTime, and source keeps whichever object was given.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.device;

import java.io.InputStream;

import org.json.JSONObject;

import com.bytedance.sdk.commonsdk.biz.proguard.json.JsonProvider;

public final class LaunchSession implements JsonProvider {
    public final boolean foreground;
    public final long startTime;
    public final Session session;

    public LaunchSession(Session session, AppConfig appConfig, boolean z, long j) {
        this.session = session;
        this.source = appConfig;
        this.foreground = z;
        this.startTime = j;
    }

    @Override
    public final JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            // For a stream-built instance this cast throws ClassCastException, which the catch
            // below absorbs, so toJson returns an empty object.
            AppConfig appConfig = (AppConfig) this.source;
            jSONObject.put("appId", appConfig.appId);
            jSONObject.put("sessionId", this.session.sessionId);
            jSONObject.put("isBackground", !this.foreground);
            // Only -1 means "not a new launch"; any other value, including 0, makes newLaunch
            // true.
            jSONObject.put("newLaunch", this.startTime != -1);
            return jSONObject;
        } catch (Throwable unused) {
            return jSONObject;
        }
    }

    // Either the AppConfig or the InputStream passed to the constructor
    public final Object source;

    public LaunchSession(InputStream inputStream, boolean z, long j) {
        if (inputStream == null) {
            throw new IllegalArgumentException("Stream may not be null.");
        }
        this.source = inputStream;
        this.session = null;
        this.foreground = z;
        this.startTime = j;
    }
}

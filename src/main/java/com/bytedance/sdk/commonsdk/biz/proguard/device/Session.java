package com.bytedance.sdk.commonsdk.biz.proguard.device;

/**
 * One analytics session, known by its id.
 */
public final class Session {
    /**
     * The key that tells one session from another.
     */
    public String sessionId;
}

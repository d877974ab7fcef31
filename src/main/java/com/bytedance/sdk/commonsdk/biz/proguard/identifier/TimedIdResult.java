package com.bytedance.sdk.commonsdk.biz.proguard.identifier;

/**
 * An IdResult plus the time it was obtained.
 */
public final class TimedIdResult extends IdResult {
    public long timestamp;
}

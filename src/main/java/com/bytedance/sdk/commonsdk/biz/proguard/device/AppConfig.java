package com.bytedance.sdk.commonsdk.biz.proguard.device;

/**
 * The settings of one analytics instance, known by its app id.
 */
public final class AppConfig {
    /**
     * The key that tells one analytics instance from another.
     */
    public String appId;
}

/*
 * Holds one shared volatile string, null until some caller assigns it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.common;

public abstract class CachedConfig {
    public static volatile String value = null;
}

/*
 * Holds one AdLoader for the whole process, so every caller shares the same last-loaded ad fields.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ads;

public abstract class AdManager {
    public static final com.bytedance.sdk.commonsdk.biz.proguard.ads.AdLoader sharedLoader = new AdLoader();
}

package com.bytedance.sdk.commonsdk.biz.proguard.events;

/**
 * Receives events of two, three or six string parts.
 */
public interface EventListener {
    void notifyPair(String str, String str2);

    void notifyTriple(String str, String str2, String str3);

    /**
     * The boolean comes first, ahead of the six string parts.
     */
    void notifySextuple(boolean z, String str, String str2, String str3, String str4, String str5, String str6);
}

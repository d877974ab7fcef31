/*
 * Interface pairing a global on/off check with a reporting decision for each throwable and thread.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.core;

public interface CrashFilter {
    boolean isEnabled();

    boolean shouldReport(Throwable throwable, Thread thread);
}

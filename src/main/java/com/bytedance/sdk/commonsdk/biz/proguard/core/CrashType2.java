package com.bytedance.sdk.commonsdk.biz.proguard.core;

/**
 * The kinds of crash the crash reporter tells apart.
 */
public enum CrashType2 {
    /**
     * name() gives these constants' names, so renaming one changes any name recorded from it.
     */
    JAVA,
    ANR,
    CUSTOM_JAVA
}

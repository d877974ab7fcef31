package com.bytedance.sdk.commonsdk.biz.proguard.misc;

public abstract class LogQueueHolder {
    public static String concat(String str, String str2) {
        return str + str2;
    }
}

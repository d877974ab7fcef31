/*
 * Holds one shared LogSendManager, created when this class is first loaded.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.async;

public abstract class LogSendHolder {
    public static final LogSendManager manager = new LogSendManager();
}

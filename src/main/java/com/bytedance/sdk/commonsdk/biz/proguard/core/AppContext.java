/*
 * Static holders shared across the SDK, filled by SdkCore.init, plus a lazily built CoreHandler.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.core;

import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.device.ThreadPool;
import com.bytedance.sdk.commonsdk.biz.proguard.holder.MultiHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.identifier.CoreHandler;

public abstract class AppContext {

    public static Context appContext;

    public static long startTime;

    public static MultiHolder multiHolder;

    public static final ThreadPool threadPool = new ThreadPool(1);

    public static CoreHandler cachedHandler = null;

    /**
     * Built on the first call from whatever appContext holds at that moment, so a call before
     * SdkCore.init passes a null context.
     */
    public static CoreHandler getHandler() {
        if (cachedHandler == null) {
            synchronized (AppContext.class) {
                cachedHandler = new CoreHandler(appContext, 2);
            }
        }
        return cachedHandler;
    }
}

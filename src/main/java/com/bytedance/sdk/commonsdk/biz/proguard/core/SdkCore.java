/*
 * Static entry point that wires the crash SDK together, plus small helpers for map counters, float
 * sums and Triple DES. init runs once: it stores the application context and a MultiHolder in
 * AppContext and creates CrashBus.fallback. It can also install a CrashHandler as the default
 * uncaught-exception handler, with a ConfigHolder as its reporter, and then posts a CrashEvent.
 * ConfigHolder.reportJavaCrash relies on the state that init sets up.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.core;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.commonsdk.biz.proguard.config.ConfigHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.executor.TaskExecutor;
import com.bytedance.sdk.commonsdk.biz.proguard.crash2.CrashHandler;
import com.bytedance.sdk.commonsdk.biz.proguard.crash2.CustomCrashTask;
import com.bytedance.sdk.commonsdk.biz.proguard.holder.MultiHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.pipeline.CrashBus;
import com.bytedance.sdk.commonsdk.biz.proguard.security.ActivityUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.reflect.CrashEvent;
import com.bytedance.sdk.commonsdk.biz.proguard.threading.ThreadUtil;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class SdkCore {

    public static boolean initialized = false;

    /**
     * Adds up the non-null Float values; an empty map gives 0.0, and {a=1.5, b=null, c=2.0} gives
     * 3.5.
     */
    public static Float sumFloatValues(HashMap hashMap) {
        Float sum = 0.0f;
        for (Float value : (Collection<Float>) hashMap.values()) {
            if (value != null) {
                sum = Float.valueOf(value.floatValue() + sum.floatValue());
            }
        }
        return sum;
    }

    /**
     * Increments the Long stored under key and returns the new value: an absent key gives 1, a
     * stored 4 becomes 5, and a null map returns -1 without storing anything.
     */
    public static Long incrementCount(HashMap hashMap, String key) {
        if (hashMap == null) {
            return -1L;
        }
        Long current = (Long) hashMap.get(key);
        Long count = Long.valueOf(current == null ? 1L : 1 + current.longValue());
        hashMap.put(key, count);
        return count;
    }

    /**
     * Triple DES CBC decryption with PKCS5 padding, where mode 2 is Cipher.DECRYPT_MODE. The key
     * bytes come from the platform default charset and the IV from ActivityUtils.createIv. Any
     * failure, such as a rejected key length or bad padding, yields null instead of an exception.
     */
    public static byte[] decryptDes(String key, String iv, byte[] data) {
        byte[] result = null;
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            cipher.init(2, secretKeySpec, new IvParameterSpec(ActivityUtils.createIv(cipher, iv)));
            result = cipher.doFinal(data);
            return result;
        } catch (Exception ignored) {
            return result;
        }
    }

    /**
     * Encrypts with the same settings, where mode 1 is Cipher.ENCRYPT_MODE. PKCS5 padding rounds
     * the output up to the next 8-byte block, so 10 bytes become 16 and 16 become 24; failures
     * return null.
     */
    public static byte[] encryptDes(String key, String iv, byte[] data) {
        byte[] result = null;
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key.getBytes(), "DESede");
            Cipher cipher = Cipher.getInstance("DESede/CBC/PKCS5Padding");
            cipher.init(1, secretKeySpec, new IvParameterSpec(ActivityUtils.createIv(cipher, iv)));
            result = cipher.doFinal(data);
            return result;
        } catch (Exception ignored) {
            return result;
        }
    }

    /**
     * Synchronized together with the initialized flag, so later calls return at once. The flag is
     * set only at the end, so a call that throws for a null context can be retried.
     */
    public static synchronized void init(Context context, ReportData reportData, boolean javaCrashEnabled, boolean handlerEnabled, boolean eventFlag) {
        if (initialized) {
            return;
        }
        if (context == null) {
            throw new IllegalArgumentException("context must be not null.");
        }
        if (!(context instanceof Application)) {
            context = context.getApplicationContext();
        }
        Context previousContext = AppContext.appContext;
        AppContext.startTime = System.currentTimeMillis();
        AppContext.appContext = context;
        AppContext.multiHolder = new MultiHolder(context, reportData);
        if (CrashBus.fallback == null) {
            CrashBus.fallback = new CrashBus(context, 4);
        }
        // Either flag installs the handler, but only javaCrashEnabled gives it a ConfigHolder
        // reporter with type 4.
        if (javaCrashEnabled || handlerEnabled) {
            if (CrashHandler.instance == null) {
                CrashHandler crashHandler = new CrashHandler();
                HashSet otherHandlers = crashHandler.otherHandlers = new HashSet<>();
                crashHandler.lastCrashTime = -1L;
                Thread.UncaughtExceptionHandler previousHandler = Thread.getDefaultUncaughtExceptionHandler();
                // Install as the default handler and keep the one it replaces
                if (previousHandler != crashHandler) {
                    Thread.setDefaultUncaughtExceptionHandler(crashHandler);
                    if (crashHandler.defaultHandler == null) {
                        crashHandler.defaultHandler = previousHandler;
                    } else {
                        otherHandlers.add(previousHandler);
                    }
                }
                CrashHandler.instance = crashHandler;
            }
            CrashHandler instance = CrashHandler.instance;
            if (javaCrashEnabled) {
                instance.reporter = new ConfigHolder(context, 4);
            }
        }
        initialized = true;
        // Posted after initialized is set, so the CrashEvent runs on the ThreadUtil handler once
        // setup is complete.
        ThreadUtil.getHandler().post(new CrashEvent(3, context, eventFlag));
    }

    /**
     * Queues a CustomCrashTask for non-null content, creating TaskExecutor once under
     * double-checked locking; the task is dropped when TaskExecutor.executor is null.
     */
    public static void submitTask(String content) {
        Context context = AppContext.appContext;
        if (content != null) {
            if (TaskExecutor.instance == null) {
                synchronized (TaskExecutor.class) {
                    if (TaskExecutor.instance == null) {
                        TaskExecutor.instance = new TaskExecutor();
                    }
                }
            }
            CustomCrashTask task = new CustomCrashTask(content);
            if (TaskExecutor.executor != null) {
                TaskExecutor.executor.execute(task);
            }
        }
    }
}

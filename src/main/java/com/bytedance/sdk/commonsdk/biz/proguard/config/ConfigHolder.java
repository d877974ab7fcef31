/*
 * Builds and stores Java crash reports, and also serves as a loader factory and a raw-resource
 * fetcher that hands out AssetFileDescriptor objects. reportJavaCrash fills a CrashData with the
 * stack trace, an out-of-memory flag, process and memory details, and the other threads' stacks.
 * It then records crash history, dispatches the event through CrashBus.fallback, and writes the
 * JSON to a file under the log directory. It needs SdkCore.init to have set CrashBus.fallback and
 * the AppContext fields first. The type given at construction decides which loader createFetcher
 * returns, and the context given there is used for permission checks, device data and loaders.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.config;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.text.TextUtils;

import com.bytedance.sdk.commonsdk.biz.proguard.core.AppContext;
import com.bytedance.sdk.commonsdk.biz.proguard.core.CrashType2;
import com.bytedance.sdk.commonsdk.biz.proguard.device.EmptyLists;
import com.bytedance.sdk.commonsdk.biz.proguard.device.ReflectCache;
import com.bytedance.sdk.commonsdk.biz.proguard.device.ResourceFetcher;
import com.bytedance.sdk.commonsdk.biz.proguard.loader.CrashFetcher;
import com.bytedance.sdk.commonsdk.biz.proguard.loader.CrashLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.loader.DefaultLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.loader.ModelFactory;
import com.bytedance.sdk.commonsdk.biz.proguard.loader.ModelLoader;
import com.bytedance.sdk.commonsdk.biz.proguard.loader.ModelRegistry;
import com.bytedance.sdk.commonsdk.biz.proguard.logging.ErrorLogger;
import com.bytedance.sdk.commonsdk.biz.proguard.logging.Logger2;
import com.bytedance.sdk.commonsdk.biz.proguard.permission.Defaults;
import com.bytedance.sdk.commonsdk.biz.proguard.pipeline.CrashBus;
import com.bytedance.sdk.commonsdk.biz.proguard.report.CrashData;
import com.bytedance.sdk.commonsdk.biz.proguard.crash.CrashReporter;
import com.bytedance.sdk.commonsdk.biz.proguard.util2.ColorParser;
import com.bytedance.sdk.commonsdk.biz.proguard.storage.FileDirs;
import com.bytedance.sdk.commonsdk.biz.proguard.deviceinfo.DeviceInfoCollector;
import com.bytedance.sdk.commonsdk.biz.proguard.threads.ThreadFilter;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ConfigHolder implements ModelFactory, CrashFetcher, ResourceFetcher {

    /**
     * Created lazily by getInstance with the no-argument constructor, so it has type 0 and a null
     * context; SdkCore.init builds a separate instance with type 4 for its reporter.
     */
    public static ConfigHolder instance;

    /**
     * Selects the loader in createFetcher: 1 gives a CrashLoader, and any other value gives a
     * DefaultLoader.
     */
    public final int type;
    public Context context;

    public ConfigHolder() {
        this.type = 0;
    }

    public ConfigHolder(Context context, int type) {
        this.type = type;
        this.context = context;
    }

    public static ConfigHolder getInstance() {
        if (instance == null) {
            instance = new ConfigHolder();
        }
        return instance;
    }

    /**
     * Returns the ICC IDs of all active subscriptions joined with commas, so two SIMs give
     * "id1,id2". It returns null without the phone-state permission, when the subscription list is
     * null or empty, or when an exception comes before the array is allocated; each failure is
     * logged rather than rethrown.
     */
    @Override
    public final String getIccIds() {
        String[] iccIds = null;
        try {
            if (!Defaults.hasPhoneStatePermission(this.context)) {
                return null;
            }
            SubscriptionManager subscriptionManager = SubscriptionManager.from(this.context);
            try {
                ErrorLogger errorLogger = Logger2.getInstance();
                List<String> list = Defaults.logTags;
                Object[] args = new Object[0];
                ((Logger2) errorLogger).log(0, list, "[DeviceMeta&READ_PHONE_STATE] Try to get active subscription info list.", args);
                List<SubscriptionInfo> activeSubscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
                if (activeSubscriptionInfoList == null || activeSubscriptionInfoList.isEmpty()) {
                    return null;
                }
                iccIds = new String[activeSubscriptionInfoList.size()];
                for (int i = 0; i < activeSubscriptionInfoList.size(); i++) {
                    iccIds[i] = activeSubscriptionInfoList.get(i).getIccId();
                }
            } catch (Throwable throwable) {
                ErrorLogger errorLogger2 = Logger2.getInstance();
                List<String> list2 = Defaults.logTags;
                Object[] args2 = new Object[0];
                ((Logger2) errorLogger2).logError(list2, "Get iccid failed", throwable, args2);
            }
        } catch (Throwable throwable) {
            ErrorLogger errorLogger3 = Logger2.getInstance();
            List<String> list3 = Defaults.logTags;
            Object[] args3 = new Object[0];
            ((Logger2) errorLogger3).logError(list3, "Get accId failed", throwable, args3);
        }
        return iccIds != null ? TextUtils.join(",", iccIds) : null;
    }

    public final String getDeviceId() {
        return EmptyLists.getDeviceIdOrNull(this.context, null);
    }

    /**
     * Builds and persists one Java crash report. A timestamp of 0 means "now" for crash_time,
     * while the timestamp key always gets the current time. If CrashBus.fallback is unset, it
     * throws IllegalArgumentException after the crash history line is appended but before dispatch
     * and the file save.
     */
    public final void reportJavaCrash(long timestamp, Thread thread, Throwable throwable) {
        Context context = this.context;
        long currentTimeMillis = timestamp == 0 ? System.currentTimeMillis() : timestamp;
        CrashData crashData = new CrashData();
        crashData.put("isJava", 1);
        crashData.put("event_type", "java_crash");
        crashData.put("timestamp", System.currentTimeMillis());
        crashData.put("data", ReflectCache.stackTraceToString(throwable));
        // Walk at most about 20 causes looking for an OutOfMemoryError
        boolean isOom = false;
        // Because depth is compared after the instanceof test, the loop checks the throwable
        // itself and then up to 21 causes, 22 in all; the cap also ends cause chains that loop
        // back on themselves.
        if (throwable != null) {
            Throwable cause = throwable;
            int depth = 0;
            while (cause != null) {
                if (cause instanceof OutOfMemoryError) {
                    isOom = true;
                    break;
                }
                if (depth > 20) {
                    break;
                }
                depth++;
                try {
                    // getCause is guarded because a subclass may override it and throw, which
                    // simply ends the search.
                    cause = cause.getCause();
                } catch (Throwable ignored) {
                    break;
                }
            }
        }
        crashData.put("isOOM", isOom);
        crashData.put("crash_time", currentTimeMillis);
        crashData.put("process_name", DeviceInfoCollector.getChannel(context));
        String channel = DeviceInfoCollector.getChannel(context);
        // A name counts as remote when it contains a colon, such as "com.app:push", or matches
        // neither the package name nor the application's process name; a null name is treated as
        // remote.
        boolean isRemoteProcess = (channel != null && channel.contains(":"))
                || ((channel == null || !channel.equals(context.getPackageName()))
                && (channel == null || !channel.equals(context.getApplicationInfo().processName)));
        if (isRemoteProcess) {
            crashData.put("remote_process", 1);
        }
        JSONObject crashJson = crashData.json;
        // Memory sections are best effort: any failure keeps whatever keys were already written,
        // and the report continues without them.
        try {
            DeviceInfoCollector.putDebugMemoryInfo(crashJson);
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            if (activityManager != null) {
                DeviceInfoCollector.putSystemMemoryInfo(crashJson, activityManager);
            }
            // Runs even when activityManager is null, unlike the system memory call above.
            DeviceInfoCollector.putAppMemoryInfo(crashJson, activityManager);
        } catch (Throwable ignored) {
        }
        String name = thread == null ? null : thread.getName();
        if (name != null) {
            crashData.put("crash_thread_name", name);
        }
        JSONObject stacksJson;
        try {
            Map<Thread, StackTraceElement[]> allStackTraces = Thread.getAllStackTraces();
            stacksJson = new JSONObject();
            if (allStackTraces != null) {
                // This counts every live thread, including those filtered out below, so it can
                // exceed the length of thread_stacks.
                stacksJson.put("thread_all_count", allStackTraces.size());
                JSONArray threadArray = new JSONArray();
                // Skip ignored threads and the crashing thread itself
                threads:
                for (Map.Entry<Thread, StackTraceElement[]> entry : allStackTraces.entrySet()) {
                    JSONObject threadJson = new JSONObject();
                    Thread key = entry.getKey();
                    String threadName = key.getName();
                    HashSet ignoredNames = ThreadFilter.ignoredNames;
                    if (ignoredNames.contains(threadName)) {
                        continue;
                    }
                    // Each ignored name also acts as a prefix, so an entry "pool-" would drop
                    // "pool-3-thread-1".
                    for (String prefix : (HashSet<String>) ignoredNames) {
                        if (!TextUtils.isEmpty(threadName) && threadName.startsWith(prefix)) {
                            continue threads;
                        }
                    }
                    // Prefix and suffix matching also drops other threads; for example, a crash on
                    // "main" excludes "main-worker".
                    if (name != null && (name.equals(threadName) || threadName.startsWith(name) || threadName.endsWith(name))) {
                        continue;
                    }
                    threadJson.put("thread_name", key.getName() + "(" + key.getId() + ")");
                    StackTraceElement[] value = entry.getValue();
                    if (value != null) {
                        JSONArray stackArray = new JSONArray();
                        for (StackTraceElement stackTraceElement : value) {
                            stackArray.put(stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + "(" + stackTraceElement.getLineNumber() + ")");
                        }
                        threadJson.put("thread_stack", stackArray);
                        // Threads whose stack array is empty are left out, while a thread with a
                        // null stack is still added with only its name.
                        if (stackArray.length() <= 0) {
                            continue;
                        }
                    }
                    threadArray.put(threadJson);
                }
                stacksJson.put("thread_stacks", threadArray);
            } else {
                stacksJson = null;
            }
        } catch (Throwable ignored) {
            // Any failure while collecting drops the whole section, so all_thread_stacks is null
            // rather than partial.
            stacksJson = null;
        }
        crashData.put("all_thread_stacks", stacksJson);
        Context crashContext = this.context;
        CrashType2 crashType2 = CrashType2.JAVA;
        ColorParser.appendCrashHistory(crashContext, crashType2.getTypeName(), Thread.currentThread().getName());
        // CrashBus.fallback is created by SdkCore.init, so this is where a call made before init
        // fails.
        if (CrashBus.fallback == null) {
            throw new IllegalArgumentException("CrashContextAssembly not init");
        }
        CrashBus.fallback.dispatchEvent(crashType2, crashData);
        if (CrashReporter.instance == null) {
            CrashReporter.instance = new CrashReporter(AppContext.appContext);
        }
        CrashReporter crashReporter = CrashReporter.instance;
        JSONObject reportJson = crashData.json;
        // Only a non-empty JSON object is saved. nanoTime in the file name keeps successive
        // reports in CrashLogJava apart, and any write failure, including a null multiHolder, is
        // swallowed.
        if (reportJson != null && reportJson.length() > 0) {
            try {
                AppContext.multiHolder.prepare();
                Context reporterContext = crashReporter.context;
                ColorParser.saveCrashReport(new File(FileDirs.getLogDir(reporterContext), "CrashLogJava"),
                        "java_" + String.valueOf(System.nanoTime()) + ".npth", reportJson);
            } catch (Throwable ignored) {
            }
        }
    }

    @Override
    public final Class getDataClass() {
        return AssetFileDescriptor.class;
    }

    /**
     * Type 1 passes this object in as the CrashLoader's fetcher; every other type gets a
     * DefaultLoader built with 1.
     */
    @Override
    public final ModelLoader createFetcher(ModelRegistry modelRegistry) {
        switch (this.type) {
            case 1:
                return new CrashLoader(this.context, this);
            default:
                return new DefaultLoader(this.context, 1);
        }
    }

    /**
     * Expects the AssetFileDescriptor produced by openRawResource; any other object causes a
     * ClassCastException.
     */
    @Override
    public final void close(Object obj) throws IOException {
        ((AssetFileDescriptor) obj).close();
    }

    /**
     * Opens the raw resource with id i as an AssetFileDescriptor, matching getDataClass; the theme
     * is not consulted.
     */
    @Override
    public final Object openRawResource(Resources resources, int i, Resources.Theme theme) {
        return resources.openRawResourceFd(i);
    }
}

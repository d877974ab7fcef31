/*
 * Packages a custom string payload as a user-defined crash record and sends it off. run puts the
 * payload under "data", with "userdefine" set to 1, into a CrashData. It dispatches the record as
 * CUSTOM_JAVA through CrashBus.fallback, creates the shared CrashReporter on first use, and passes
 * non-empty JSON to a new thread. Tasks can be ordered by priority, and any failure in run is
 * swallowed.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.crash2;

import com.bytedance.sdk.commonsdk.biz.proguard.crash.CrashReporter;
import com.bytedance.sdk.commonsdk.biz.proguard.core.AppContext;
import com.bytedance.sdk.commonsdk.biz.proguard.core.CrashType2;
import com.bytedance.sdk.commonsdk.biz.proguard.crashdata.CrashData;
import com.bytedance.sdk.commonsdk.biz.proguard.pipeline.CrashBus;
import com.bytedance.sdk.commonsdk.biz.proguard.scheduling.Priority;
import com.bytedance.sdk.commonsdk.biz.proguard.tasks.IndexedTask;
import com.bytedance.sdk.component.wo.eh.n;

import java.util.UUID;

import org.json.JSONObject;

public final class CustomCrashTask implements Comparable, Runnable {
    public final String payload;
    public final Priority priority;

    public CustomCrashTask(String str) {
        this.payload = str;
        // Always NORMAL, so two tasks built by this constructor compare as 0.
        this.priority = Priority.NORMAL;
        UUID.randomUUID().toString();
        String.valueOf(System.nanoTime());
    }

    // Higher priority values sort first.
    public final int compareByPriority(Object obj) {
        Priority priority = this.priority;
        Priority priority2 = ((CustomCrashTask) obj).priority;
        // For example, if this task's priority value is 1 and the other's is 2, the result is 1,
        // placing this task after the other.
        return priority.getValue() < priority2.getValue() ? 1 : priority.getValue() > priority2.getValue() ? -1 : 0;
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        return compareByPriority(obj);
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            CrashData crashData = new CrashData();
            crashData.put("data", this.payload);
            crashData.put("userdefine", 1);
            CrashBus crashBus = CrashBus.fallback;
            if (crashBus == null) {
                // Caught by the catch below, so without a CrashBus the record is dropped silently.
                throw new IllegalArgumentException("CrashContextAssembly not init");
            }
            crashBus.dispatchEvent(CrashType2.CUSTOM_JAVA, crashData);
            if (CrashReporter.instance == null) {
                // Created on first use with the application context and reused afterwards.
                CrashReporter.instance = new CrashReporter(AppContext.appContext);
            }
            CrashReporter crashReporter = CrashReporter.instance;
            JSONObject json = crashData.json;
            // A null or empty JSON object is not sent.
            if (json != null && json.length() != 0) {
                // The report is handed over on a separate thread.
                IndexedTask task = new IndexedTask(crashReporter, json, 26);
                new n(task, "hreadExecutor").start();
            }
        } catch (Throwable unused) {
        }
    }
}

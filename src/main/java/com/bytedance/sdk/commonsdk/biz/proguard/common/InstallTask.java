/*
 * Runs one of four install-time jobs, picked by the type given at construction. Types 0 and 2 set
 * the "_install_started_v2" flag, each in a different lazily opened preference store. Type 1
 * initializes ad view options, then starts monitoring or the native fallback depending on a
 * network check, and always ends with scheduleTasks. Any other type records the current
 * connectivity on a ConnectionMonitor and then starts the crash reporter for the thread from
 * ThreadUtil.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.apm.insight.nativecrash.NativeImpl;
import com.bytedance.sdk.commonsdk.biz.proguard.ads.AdViewOptions;
import com.bytedance.sdk.commonsdk.biz.proguard.apm.ApmLog;
import com.bytedance.sdk.commonsdk.biz.proguard.apm.InstallPrefs;
import com.bytedance.sdk.commonsdk.biz.proguard.connectivity.NetworkChecker;
import com.bytedance.sdk.commonsdk.biz.proguard.context.AppContextHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.device.DeviceInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.env.GlobalContext;
import com.bytedance.sdk.commonsdk.biz.proguard.monitor.MonitorManager;
import com.bytedance.sdk.commonsdk.biz.proguard.network.ConnectionMonitor;
import com.bytedance.sdk.commonsdk.biz.proguard.process.ProcessInfo;
import com.bytedance.sdk.commonsdk.biz.proguard.reporting.CrashReporter;
import com.bytedance.sdk.commonsdk.biz.proguard.runtime.AppCore;
import com.bytedance.sdk.commonsdk.biz.proguard.runtime.EventReporter;
import com.bytedance.sdk.commonsdk.biz.proguard.schedule.DelayedTask;
import com.bytedance.sdk.commonsdk.biz.proguard.schedule.Schedulable;
import com.bytedance.sdk.commonsdk.biz.proguard.settings.InstallSettings;
import com.bytedance.sdk.commonsdk.biz.proguard.threads.ThreadUtil;

import java.util.ArrayList;

public final class InstallTask implements Runnable {
    public final Context context;
    public final int type;

    public InstallTask(Context context, int i) {
        this.type = i;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int type = this.type;
        // Connectivity is assumed until proven otherwise. It becomes false for a missing manager,
        // no active network, an unavailable network, or any exception from the lookup.
        boolean connected = true;
        switch (type) {
            // apply() queues the preference write instead of blocking this thread.
            case 0:
                ((SharedPreferences) InstallPrefs.prefs.getOrCreate(this.context)).edit()
                        .putBoolean("_install_started_v2", true).apply();
                return;
            case 1:
                // A failure here is swallowed, so the monitoring step below still runs.
                try {
                    AdViewOptions.initialize();
                } catch (Throwable th) {
                }
                try {
                    // When the check passes, monitoring starts for this process; otherwise the
                    // native call runs instead.
                    if (NetworkChecker.check(this.context)) {
                        MonitorManager.getInstance().start(ProcessInfo.of(this.context));
                    } else {
                        NativeImpl.y();
                    }
                } catch (Throwable th) {
                    // On failure, the failure is reported and scheduleTasks still runs through
                    // finally, even if reporting throws. The return skips the second scheduleTasks
                    // call below.
                    try {
                        ApmLog.reportFailure();
                    } finally {
                        scheduleTasks();
                    }
                    return;
                }
                scheduleTasks();
                return;
            // Same flag as type 0, but written to the InstallSettings store.
            case 2:
                ((SharedPreferences) InstallSettings.prefs.getOrCreate(this.context)).edit()
                        .putBoolean("_install_started_v2", true).apply();
                return;
            default: {
                Context context = this.context;
                try {
                    ConnectionMonitor monitor = new ConnectionMonitor(context, 5);
                    try {
                        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
                        ConnectivityManager manager = (ConnectivityManager) context.getSystemService("connectivity");
                        if (manager != null) {
                            NetworkInfo info = manager.getActiveNetworkInfo();
                            if (info == null || !info.isAvailable()) {
                                connected = false;
                            }
                        } else {
                            connected = false;
                        }
                    } catch (Exception e) {
                        connected = false;
                    }
                    monitor.setConnected(connected);
                } catch (Throwable th) {
                    // Errors from building the monitor are absorbed, so the crash reporter below
                    // still starts. Only if reading GlobalContext.context also throws is the
                    // reporter started here and that error rethrown.
                    try {
                        Context appContext = GlobalContext.context;
                    } catch (Throwable th2) {
                        CrashReporter.getInstance(ThreadUtil.get()).start();
                        throw th2;
                    }
                }
                // Reached both on success and after an absorbed failure above.
                CrashReporter.getInstance(ThreadUtil.get()).start();
                return;
            }
        }
    }

    // Runs after the native setup step, whether it failed or not.
    private void scheduleTasks() {
        // The event is recorded before the handler check, so it happens even when no tasks get
        // posted.
        EventReporter.getInstance().record(AppContextHolder.getInstance().getInfo(), DeviceInfo.collect());
        // Unless both the core handler and com.apm.insight.c.b_3 are set, nothing is scheduled.
        if (AppCore.getInstance().handler != null && com.apm.insight.c.b_3 != null) {
            Handler handler = AppCore.getInstance().handler;
            // At most one task is added: a DelayedTask built with 15000 ms, only when the network
            // check passes. Otherwise the log shows task size=0.
            ArrayList<Schedulable> tasks = new ArrayList<>(3);
            if (NetworkChecker.check(this.context)) {
                tasks.add(new DelayedTask(handler, 15000L));
            }
            ApmLog.log("[ScheduleTaskManager] execute, task size=" + tasks.size());
            for (Schedulable task : tasks) {
                // A positive delayMillis such as 15000 posts the task about 15 s later; zero or
                // negative posts it at once. Each post's errors are dropped so the remaining tasks
                // still post.
                try {
                    long delay = task.delayMillis;
                    Handler taskHandler = task.handler;
                    if (delay > 0L) {
                        taskHandler.postDelayed(task, delay);
                        continue;
                    }
                    taskHandler.post(task);
                } catch (Throwable th) {
                }
            }
        }
    }
}

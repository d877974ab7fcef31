/*
 * Runnable with two jobs chosen by the selector. With selector 0 it records an activity event into
 * an ActivityHistory's bounded recent list and then, when the log level allows, appends a line to
 * a log file. Otherwise it forwards a common log entry and its timestamp to SDKMonitor. The same
 * four stored values are read differently per job: value is the history or monitor, value1 a
 * string, value2 a message or JSON payload, and value3 the time.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.lifecycle;

import com.bytedance.framwork.core.apm.SDKMonitor;
import com.bytedance.sdk.commonsdk.biz.proguard.config.AppContextHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.device.ReflectCache;
import com.bytedance.sdk.commonsdk.biz.proguard.utils.DownloadUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.storage.ContextStorage;

import java.io.File;
import java.util.Date;
import java.util.LinkedList;

import org.json.JSONObject;

public final class LogTask implements Runnable {
    // 0 records an activity lifecycle event, anything else forwards a monitor log.
    public final int switching_field;
    public final Object value;
    public final String value1;
    public final Object value2;
    public final long value3;

    /**
     * The argument order differs from the field order: the leading long becomes value3, and obj2
     * becomes value2.
     */
    public LogTask(long j, Object obj, int i, String str, Object obj2) {
        this.switching_field = i;
        this.value = obj;
        this.value1 = str;
        this.value2 = obj2;
        this.value3 = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.switching_field;
        String str = this.value1;
        long j = this.value3;
        Object obj = this.value2;
        Object obj2 = this.value;
        switch (i) {
            case 0:
                // Any exception while updating the history is swallowed, so the file-logging step
                // below still runs.
                try {
                    ActivityHistory activityTracker = (ActivityHistory) obj2;
                    String str2 = (String) obj;
                    LinkedList linkedList = activityTracker.recent;
                    // When full, the oldest entry is moved to the end and reused.
                    boolean reuse = linkedList.size() >= activityTracker.capacity;
                    LogEntry logEntry = null;
                    if (reuse) {
                        // poll returns null only on an empty list. That reaches here only when
                        // capacity is zero or less, and a fresh entry is then added instead.
                        LogEntry logEntry2 = (LogEntry) linkedList.poll();
                        if (logEntry2 != null) {
                            linkedList.add(logEntry2);
                        }
                        logEntry = logEntry2;
                    }
                    if (logEntry == null) {
                        logEntry = new LogEntry();
                        logEntry.message = str2;
                        logEntry.time = j;
                        logEntry.activityName = str;
                        linkedList.add(logEntry);
                    }
                    // The fields are written again so that a reused entry takes the new event. For
                    // example, with capacity 3 and list A,B,C, A is moved to give B,C,A and is
                    // then overwritten with this event.
                    logEntry.message = (String) obj;
                    logEntry.activityName = str;
                    logEntry.time = j;
                } catch (Throwable unused) {
                }
                // File logging runs only when AppContextHolder.logLevel is above zero.
                int i2 = AppContextHolder.logLevel;
                if (i2 <= 0) {
                    return;
                }
                String str3 = (String) obj;
                if (i2 == 0) {
                    return;
                }
                try {
                    // When no log file is returned, nothing is written. The line has the form tag,
                    // " activityLifeCycle ", formatted time, " : ", activity name, a space, the
                    // message and a newline, and writeToFile receives true as its third argument.
                    // Any failure is swallowed.
                    File file = ReflectCache.getLogFile();
                    if (file != null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(ReflectCache.tag);
                        sb.append(" activityLifeCycle ");
                        sb.append(DownloadUtils.getDateFormat().format(new Date(j)));
                        sb.append(" : ");
                        sb.append(str);
                        sb.append(" ");
                        sb.append(str3);
                        sb.append("\n");
                        ContextStorage.writeToFile(file, sb.toString(), true);
                        return;
                    }
                    return;
                } catch (Throwable unused) {
                    return;
                }
            // Any other selector expects an SDKMonitor and a JSONObject, and passes the string,
            // the payload and the time to monitorCommonLogInternal.
            default:
                ((SDKMonitor) obj2).monitorCommonLogInternal(str, (JSONObject) obj, j);
                return;
        }
    }
}

/*
 * Holds one logged activity event and renders it as the formatted time, followed by the activity
 * name and message.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.lifecycle;

import com.bytedance.sdk.commonsdk.biz.proguard.utils.DownloadUtils;

import java.util.Date;

public final class LogEntry {
    public String activityName;
    public String message;
    public long time;

    @Override
    public final String toString() {
        // time is in epoch milliseconds, as the Date constructor expects.
        return DownloadUtils.getDateFormat().format(new Date(this.time)) + " : " + this.activityName + " " + this.message;
    }
}

package com.bytedance.sdk.commonsdk.biz.proguard.crash;

import com.apm.insight.CrashType;
/* Left out: the crash SDK's log upload, storage and path helpers, which the first commit doesn't hold.
import com.bytedance.sdk.commonsdk.biz.proguard.app.AppContextHolder;
import com.bytedance.sdk.commonsdk.biz.proguard.device.EmptyLists;
import com.bytedance.sdk.commonsdk.biz.proguard.logupload.LogCallback;
import com.bytedance.sdk.commonsdk.biz.proguard.logupload.RequestContext;
import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ContextStorage;
import com.bytedance.sdk.commonsdk.biz.proguard.model.LogRecord;
import com.bytedance.sdk.commonsdk.biz.proguard.storage.CustomViewInterface;
import com.bytedance.sdk.commonsdk.biz.proguard.util.PathUtils;
*/

import java.io.File;

import org.json.JSONObject;

/**
 * Fields are untyped and cast on use, so each must hold the type its cast expects or onLogReady
 * throws ClassCastException.
 */
public final class ZipLogCallback {
    public Object uploader;
    public Object logDir;
    public Object session;
    public Object crashType;
    public Object header;
    public Object owner;

    /* Left out: the crash SDK's log zip (its LogCallback role) over its missing upload, storage and path helpers. The update dialog's AppUpdater builder, which the decompiler also put in this class's fields, is the served library's AppUpdater.
    @Override
    public final void onLogReady(JSONObject jSONObject) {
        File zipDir;
        // Zips the log JSON into a "logZip" file under logDir; everything below runs only when the
        // zip reports success.
        if (ZipUtil.zip(((RequestContext) uploader).context, jSONObject.toString(),
                new File(zipDir = (File) logDir, "logZip"),
                PathUtils.buildPath(((CrashTarget) owner).basePath, ((CrashBatch) session).tag)).isSuccess()) {
            // Records the zip directory in storage only once, skipping the insert when it is
            // already tracked.
            if (!ContextStorage.isTracked(zipDir)) {
                CustomViewInterface storage = CustomViewInterface.getInstance();
                String absolutePath = zipDir.getAbsolutePath();
                LogRecord record = new LogRecord();
                record.path = absolutePath;
                record.time = System.currentTimeMillis();
                storage.insert(record);
            }
            EmptyLists.put(PathUtils.buildDirPath(AppContextHolder.context, ((CrashBatch) session).tag), zipDir.getName());
            // Releases queued crash logs once a zip exists, then marks the batch ready again.
            PendingCrashes.flushPending((CrashType) crashType, (JSONObject) header);
            ((CrashBatch) session).ready = true;
        }
    }
    */
}

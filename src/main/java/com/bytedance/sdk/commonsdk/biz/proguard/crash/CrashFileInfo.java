/*
 * Holds one crash file, its crash type and name, and its first and last seen times.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.crash;

import com.apm.insight.CrashType;

import java.io.File;

public final class CrashFileInfo {
    public long firstSeen;
    public long lastSeen;
    public File file;
    public CrashType crashType;
    public String fileName;

    public CrashFileInfo(File file, CrashType crashType) {
        // Times start at -1 here, while the no-arg constructor leaves them at 0 and other fields
        // null.
        this.firstSeen = -1L;
        this.lastSeen = -1L;
        this.file = file;
        this.crashType = crashType;
        this.fileName = file.getName();
    }

    public CrashFileInfo() {
    }
}

/*
 * Per-tag state for one crash upload batch, holding file records, pending and sent lists, and
 * flags.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.crash;

import java.util.ArrayList;

public final class CrashBatch {
    public CrashFileInfo current;
    public CrashFileInfo previous;
    public final ArrayList pending = new ArrayList();
    public final ArrayList sent = new ArrayList();
    public boolean uploading = false;
    public int retryCount = 0;
    /**
     * Starts true, so a new batch counts as ready.
     */
    public boolean ready = true;
    public final String tag;

    public CrashBatch(String tag) {
        this.tag = tag;
    }
}

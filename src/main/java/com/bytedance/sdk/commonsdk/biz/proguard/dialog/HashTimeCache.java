/*
 * Keeps the latest nonzero time recorded for each string in a process-wide LRU cache of at most
 * 100 entries. Entries are keyed by the string's hashCode, so two strings with equal hashes share
 * one slot.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dialog;

import android.text.TextUtils;

import androidx.collection.LruCache;

import com.bytedance.sdk.commonsdk.biz.proguard.media.TimeRecorder;

public final class HashTimeCache extends TimeRecorder {
    public static final LruCache cache = new LruCache(100);

    // A time of zero clears the entry stored under the key's hash.
    @Override // com.bytedance.sdk.commonsdk.biz.proguard.media.TimeRecorder
    public final void record(long j, String str) {
        if (TextUtils.isEmpty(str)) {
            return;
        }
        LruCache lruCache = cache;
        if (j == 0) {
            // The int hash is boxed to Integer here, matching the key type that put uses below.
            lruCache.remove(str.hashCode());
            return;
        }
        lruCache.put(Integer.valueOf(str.hashCode()), Long.valueOf(j));
    }
}

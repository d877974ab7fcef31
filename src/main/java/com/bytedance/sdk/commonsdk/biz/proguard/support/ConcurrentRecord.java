/*
 * Value record of a concurrency flag, a timestamp and a frequency that starts at 1, with equality
 * and hashing over all three fields.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

public final class ConcurrentRecord {
    public final boolean isConcurrent;
    /**
     * time and frequency are mutable and feed equals and hashCode, so they must not change while
     * the record is used as a hash key.
     */
    public long time;
    public int frequency;

    public ConcurrentRecord(boolean concurrent, long recordTime) {
        isConcurrent = concurrent;
        time = recordTime;
        frequency = 1;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConcurrentRecord)) {
            return false;
        }
        ConcurrentRecord concurrentRecord = (ConcurrentRecord) obj;
        if (isConcurrent != concurrentRecord.isConcurrent) {
            return false;
        }
        if (time != concurrentRecord.time) {
            return false;
        }
        return frequency == concurrentRecord.frequency;
    }

    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true, so true, time 0, frequency 1 hashes to (0 +
        // 1231*31)*31 + 1 = 1182992.
        return ((Long.hashCode(time) + (Boolean.hashCode(isConcurrent) * 31)) * 31) + Integer.hashCode(frequency);
    }

    public final String toString() {
        boolean concurrent = isConcurrent;
        long recordTime = time;
        int count = frequency;
        return "ConcurrentRecord(isConcurrent=" + concurrent + ", time=" + recordTime + ", frequency=" + count + ")";
    }
}

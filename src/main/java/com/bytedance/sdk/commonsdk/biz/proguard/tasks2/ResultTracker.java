package com.bytedance.sdk.commonsdk.biz.proguard.tasks2;

import com.bytedance.sdk.commonsdk.biz.proguard.metrics.ContextStorage;

import org.json.JSONObject;

/**
 * Records the hash and time of a delivered result in its slot, then forwards calls to the wrapped tracker.
 */
public final class ResultTracker implements ResultCallback {
    public final int index;
    public final ResultCallback owner;
    public final JSONObject json;

    public ResultTracker(int index, JSONObject json, ResultCallback owner) {
        this.index = index;
        this.json = json;
        this.owner = owner;
    }

    /**
     * Slot index must be within the bounds of both ContextStorage arrays; the stored hash only
     * tells whether the JSON text changed, not what it holds.
     */
    public final void onResult() {
        ContextStorage.resultHashes[this.index] = this.json.toString().hashCode();
        ContextStorage.resultTimes[this.index] = System.currentTimeMillis();
        ((ResultTracker) owner).onResult();
    }

    /**
     * Progress is passed through unchanged; owner must itself be a ResultTracker or the cast
     * throws.
     */
    public final void onProgress(int progress) {
        ((ResultTracker) owner).onProgress(progress);
    }
}

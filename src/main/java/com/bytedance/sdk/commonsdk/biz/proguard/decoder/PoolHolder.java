/*
 * Holds one BufferPool made at construction, so each PoolHolder has its own pool.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.decoder;

import com.bytedance.sdk.commonsdk.biz.proguard.memory.BufferPool;

public final class PoolHolder {
    public final BufferPool bufferPool;

    public PoolHolder() {
        BufferPool bufferPool = new BufferPool();
        this.bufferPool = bufferPool;
    }
}

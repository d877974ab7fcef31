/*
 * Pairs an engine context with a string payload, which is kept in a plain Object field.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.engine;

public final class EngineEvent {
    public final EngineContext engine;
    public final Object data;

    public EngineEvent(EngineContext engineContext, String str) {
        this.engine = engineContext;
        this.data = str;
    }
}

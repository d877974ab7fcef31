/*
 * Runnable that runs one of two static TTVideoEngineImpl methods on the stored engine. The kind
 * value picks which one: 0 calls i and any other value calls a.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.player;

import com.ss.ttvideoengine.TTVideoEngineImpl;

public final class EngineTask implements Runnable {
    public final int kind;
    public final TTVideoEngineImpl engine;

    public EngineTask(TTVideoEngineImpl tTVideoEngineImpl, int i) {
        this.kind = i;
        this.engine = tTVideoEngineImpl;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TTVideoEngineImpl.i(this.engine);
                break;
            default:
                TTVideoEngineImpl.a(this.engine);
                break;
        }
    }
}

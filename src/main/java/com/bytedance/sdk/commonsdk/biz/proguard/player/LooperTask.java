/*
 * Runnable that passes the stored engine and Looper to a static TTVideoEngineImpl method. The kind
 * value picks which one: 0 calls h and any other value calls l.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.player;

import android.os.Looper;

import com.ss.ttvideoengine.TTVideoEngineImpl;

public final class LooperTask implements Runnable {
    public final int kind;
    public final TTVideoEngineImpl engine;
    public final Looper looper;

    public LooperTask(TTVideoEngineImpl tTVideoEngineImpl, Looper looper, int i) {
        this.kind = i;
        this.engine = tTVideoEngineImpl;
        this.looper = looper;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                TTVideoEngineImpl.h(this.engine, this.looper);
                break;
            default:
                TTVideoEngineImpl.l(this.engine, this.looper);
                break;
        }
    }
}

/*
 * Loads the native library named below through System.loadLibrary, guarding the load with a shared
 * atomic flag so two threads cannot enter the load call at the same moment.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.nativelib;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class NativeLibLoader {
    public static final AtomicBoolean loaded = new AtomicBoolean(false);

    public static void loadLibrary() {
        // compareAndSet lets only one thread past while the flag is true, and the flag goes back
        // to false right after the load.
        if (loaded.compareAndSet(false, true)) {
            System.loadLibrary("pns-1.2.6-OnlineRelease_alijtca_plus");
            loaded.set(false);
        }
    }
}

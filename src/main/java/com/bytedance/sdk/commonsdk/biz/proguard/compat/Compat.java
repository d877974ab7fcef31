/*
 * Provides shared static state and two helpers: a lazily built, cached ServiceConnector that holds
 * the Class reflection methods for sealed classes and records, and a walk down to the innermost
 * cause of a throwable.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.compat;

import com.bytedance.sdk.commonsdk.biz.proguard.device.SyncLock;
import com.bytedance.sdk.commonsdk.biz.proguard.service.ServiceConnector;

public abstract class Compat {

    public static final SyncLock lock = new SyncLock(1);
    public static ContextNameProvider provider;
    public static ServiceConnector reflectionCache;
    public static boolean useFallback;
    public static boolean initialized;

    public static ServiceConnector getReflectionHelper() {
        if (reflectionCache == null) {
            // sealed-class and record reflection methods are missing on older runtimes
            try {
                // If any one of the four lookups fails, the catch stores a connector with all four
                // methods null; either outcome stays in reflectionCache, so later calls skip the
                // lookups.
                reflectionCache =
                        new ServiceConnector(
                                Class.class.getMethod("isSealed"),
                                Class.class.getMethod("getPermittedSubclasses"),
                                Class.class.getMethod("isRecord"),
                                Class.class.getMethod("getRecordComponents"),
                                6);
            } catch (NoSuchMethodException ignored) {
                reflectionCache = new ServiceConnector(null, null, null, null, 6);
            }
        }

        return reflectionCache;
    }

    /**
     * Follows getCause until it returns null and returns the last throwable seen, so for A caused
     * by B caused by C it returns C, and a throwable with no cause returns itself; null input
     * throws IllegalArgumentException.
     */
    public static Throwable getRootCause(Throwable th) {
        if (th != null) {
            Throwable th2 = null;
            while (th != null) {
                th2 = th;
                th = th.getCause();
            }
            return th2;
        }
        throw new IllegalArgumentException("Cannot unwrap null throwable");
    }

}

/*
 * A singleton holding a lazily created value in PUBLICATION mode. The initializer runs only when
 * the value is first read.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.types;

import com.bytedance.sdk.commonsdk.biz.proguard.lazy.ThreadSafetyMode;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TypeHolder {
    public static final TypeHolder INSTANCE = new TypeHolder();

    /**
     * SessionConfig2.INSTANCE supplies the value on first access.
     */
    public static final Lazy lazyCache$delegate = LazyKt.lazy(ThreadSafetyMode.PUBLICATION, SessionConfig2.INSTANCE);
}

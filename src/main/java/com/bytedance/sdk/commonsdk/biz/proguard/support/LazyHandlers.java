/*
 * Two shared lazy values, each built by its factory singleton on first getValue and reused
 * afterwards.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHandlers {
    public static final Lazy first = LazyKt.lazy(HandlersFirstFactory.INSTANCE);
    public static final Lazy second = LazyKt.lazy(HandlersSecondFactory.INSTANCE);
}

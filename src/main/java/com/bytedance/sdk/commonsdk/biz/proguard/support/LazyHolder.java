/*
 * Two shared lazy values, each built by its factory singleton on first getValue and reused
 * afterwards.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyHolder {
    public static final Lazy first = LazyKt.lazy(HolderFirstFactory.INSTANCE);
    public static final Lazy second = LazyKt.lazy(HolderSecondFactory.INSTANCE);
}

/*
 * One shared value, computed by RegexFactory on first access and cached.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class LazyRegex {
    public static final Lazy regex = LazyKt.lazy(RegexFactory.INSTANCE);
}

/*
 * Keeps one Kotlin no-argument function, set at construction, in a final field.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.support;

import kotlin.jvm.functions.Function0;

public final class Function0Holder {
    public final Function0 provider;

    public Function0Holder(Function0 function0) {
        provider = function0;
    }
}

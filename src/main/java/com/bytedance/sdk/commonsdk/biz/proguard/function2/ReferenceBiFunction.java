/*
 * Fixes the first argument of a wrapped two-argument function. Every kind calls it with the stored
 * value and the second argument received, so the first argument received is dropped.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.function2;

import cn.hutool.core.map.ReferenceConcurrentMap;

import java.lang.ref.Reference;
import java.util.function.BiFunction;

public final class ReferenceBiFunction implements BiFunction {
    public final int kind;
    public final BiFunction function;
    public final Object value;

    public ReferenceBiFunction(BiFunction biFunction, Object obj, int i) {
        this.kind = i;
        this.function = biFunction;
        this.value = obj;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return this.function.apply(this.value, obj2);
            default:
                return this.function.apply(this.value, obj2);
        }
    }
}

/*
 * Adapts a stored function to the BiFunction shape by kind. The stored function must be a
 * BiFunction for kind 0 and a Function otherwise, or the cast fails.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.function2;

import cn.hutool.core.map.ReferenceConcurrentMap;
import cn.hutool.core.stream.CollectorUtil;

import java.lang.ref.Reference;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class ReferenceCollectorBiFunction implements BiFunction {
    public final int kind;
    public final Object function;

    public ReferenceCollectorBiFunction(Object obj, int i) {
        this.kind = i;
        this.function = obj;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The first argument is a Reference unwrapped with get(), which gives null once
                // the referent is cleared.
                return ((BiFunction) this.function).apply(((Reference) obj).get(), obj2);
            default:
                return ((Function) this.function).apply(obj2);
        }
    }
}

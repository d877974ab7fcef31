/*
 * Passes both received arguments, with the stored TransMap and function, to TransMap.t for kind 0,
 * TransMap.v for kind 1 or TransMap.u for any other kind, and returns that result.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.function2;

import cn.hutool.core.map.TransMap;

import java.util.function.BiFunction;

public final class TransMapBiFunction implements BiFunction {
    public final int kind;
    public final TransMap map;
    public final BiFunction function;

    public TransMapBiFunction(TransMap transMap, BiFunction biFunction, int i) {
        this.kind = i;
        this.map = transMap;
        this.function = biFunction;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return TransMap.t(this.map, this.function, obj, obj2);
            case 1:
                return TransMap.v(this.map, this.function, obj, obj2);
            default:
                return TransMap.u(this.map, this.function, obj, obj2);
        }
    }
}

/*
 * Looks up a fixed key, captured at construction, in whatever Map apply receives: kinds 0 to 2
 * report whether the key is present, and every other kind returns its mapped value.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collections;

import cn.hutool.core.map.multi.Table;

import java.util.Map;
import java.util.function.Function;

public final class TableFunction implements Function {
    public final int kind;
    public final Object argument;

    public TableFunction(Object object, int kind) {
        this.kind = kind;
        this.argument = object;
    }

    @Override // java.util.function.Function
    public final Object apply(Object object) {
        // The cast runs before the switch, so a non-Map input fails for every kind.
        Map map = (Map) object;
        switch (this.kind) {
            case 0:
                return map.containsKey(this.argument);
            case 1:
                return map.containsKey(this.argument);
            case 2:
                return map.containsKey(this.argument);
            case 3:
                // Returns null both for a missing key and for a key mapped to null.
                return map.get(this.argument);
            case 4:
                return map.get(this.argument);
            default:
                return map.get(this.argument);
        }
    }
}

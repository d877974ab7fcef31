/*
 * Builds a new, empty HashMap each time build is called, exposing it through hutool's Builder
 * interface; the class is also Serializable.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collections;

import cn.hutool.core.builder.Builder;

import java.io.Serializable;
import java.util.HashMap;

public final class HashMapBuilder implements Builder, Serializable {
    public final int kind;

    public HashMapBuilder(int kind) {
        this.kind = kind;
    }

    @Override // cn.hutool.core.builder.Builder
    public final Object build() {
        // Both kinds produce a fresh map, so callers never share one.
        switch (this.kind) {
            case 0:
                return new HashMap();
            default:
                return new HashMap();
        }
    }
}

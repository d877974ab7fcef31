/*
 * Supplies a new, empty ArrayList on each call through hutool's Func0, and is Serializable.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collections;

import cn.hutool.core.lang.func.Func0;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier implements Func0, Serializable {
    public final int kind;

    public ArrayListSupplier(int kind) {
        this.kind = kind;
    }

    @Override // cn.hutool.core.lang.func.Func0
    public final Object call() {
        // Every kind yields a fresh list, so no instance is shared between calls.
        switch (this.kind) {
            case 0:
                return new ArrayList();
            default:
                return new ArrayList();
        }
    }
}

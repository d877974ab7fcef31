/*
 * Runs one query on a TreeEntry argument with the stored value, chosen by kind. Kind 0 asks
 * whether the value is a child, kind 1 whether it is a parent, and any other kind returns
 * getParent for it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.function2;

import cn.hutool.core.map.ForestMap;
import cn.hutool.core.map.TreeEntry;

import java.util.function.Function;

public final class ForestMapFunction implements Function {
    public final int kind;
    public final Object value;

    public ForestMapFunction(Object obj, int i) {
        this.kind = i;
        this.value = obj;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return ((TreeEntry) obj).containsChild(this.value);
            case 1:
                return ((TreeEntry) obj).containsParent(this.value);
            default:
                return ((TreeEntry) obj).getParent(this.value);
        }
    }
}

/*
 * Handles a key and value pair by kind: case 0 copies the value collection for a key into a hutool
 * multi-value map, and any other kind appends the key to a list.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.collections;

import cn.hutool.core.map.multi.AbsCollValueMap;
import cn.hutool.core.map.multi.RowKeyTable;

import java.util.Collection;
import java.util.List;
import java.util.function.BiConsumer;

public final class MapEntryConsumer implements BiConsumer {
    public final int kind;
    public final Iterable target;

    public MapEntryConsumer(Iterable iterable, int kind) {
        this.kind = kind;
        this.target = iterable;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                // A null collection is skipped; otherwise each element becomes its own putValue
                // under the same key, e.g. key k with [1, 2] gives two calls.
                if (null != object2) ((Collection) object2).forEach(value -> ((AbsCollValueMap) this.target).putValue(object, value));
                break;
            // The second argument is ignored here, and target must be a List.
            default:
                ((List) this.target).add(object);
                break;
        }
    }
}

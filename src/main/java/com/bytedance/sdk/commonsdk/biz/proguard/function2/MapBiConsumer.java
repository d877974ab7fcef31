/*
 * Writes each pair it receives into the shared map in a way chosen by kind: under the node's own
 * key (0), inverted (1), or grouped into lists (other kinds).
 */
package com.bytedance.sdk.commonsdk.biz.proguard.function2;

import cn.hutool.core.map.LinkedForestMap;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.stream.CollectorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

public final class MapBiConsumer implements BiConsumer {
    public final int kind;
    public final Map map;

    public MapBiConsumer(int i, Map map) {
        this.kind = i;
        this.map = map;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                this.map.put(((LinkedForestMap.TreeEntryNode) obj2).getKey(), obj2);
                return;
            case 1:
                // Inverts the pair, so accept("a", 1) stores 1 -> "a". A repeated value keeps only
                // the last key.
                this.map.put(obj2, obj);
                return;
            case 2:
                ((List) this.map.computeIfAbsent(obj, key -> new ArrayList<>())).add(obj2);
                return;
            default:
                ((List) this.map.computeIfAbsent(obj, key -> new ArrayList<>())).addAll((List) obj2);
                return;
        }
    }
}

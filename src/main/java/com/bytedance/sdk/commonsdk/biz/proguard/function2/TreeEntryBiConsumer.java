/*
 * Binds one LinkedForestMap node into a BiConsumer. The node and both received arguments go to
 * LinkedForestMap.i for kind 0, TreeEntryNode.b for kind 1 and TreeEntryNode.f otherwise.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.function2;

import cn.hutool.core.map.LinkedForestMap;
import cn.hutool.core.map.TreeEntry;

import java.util.function.BiConsumer;

public final class TreeEntryBiConsumer implements BiConsumer {
    public final int kind;
    public final LinkedForestMap.TreeEntryNode node;

    public TreeEntryBiConsumer(LinkedForestMap.TreeEntryNode treeEntryNode, int i) {
        this.kind = i;
        this.node = treeEntryNode;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                LinkedForestMap.i(this.node, obj, (TreeEntry) obj2);
                return;
            case 1:
                // From kind 1 on, the first argument must be an Integer and the second a
                // TreeEntryNode, or the casts throw.
                LinkedForestMap.TreeEntryNode.b(this.node, (Integer) obj, (LinkedForestMap.TreeEntryNode) obj2);
                return;
            default:
                LinkedForestMap.TreeEntryNode.f(this.node, (Integer) obj, (LinkedForestMap.TreeEntryNode) obj2);
                return;
        }
    }
}

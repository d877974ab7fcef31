/*
 * Runs one action, picked by kind, on each element it is given. Kinds 0 to 2 take a
 * LinkedForestMap.TreeEntryNode: 0 clears it, while 1 and 2 pass it to TreeEntryNode.m and i.
 * Kinds 3 to 8 and any other value take a jsoup Tag and pass it to one of Tag's static helpers.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.function2;

import cn.hutool.core.map.LinkedForestMap;

import java.util.function.Consumer;

import org.jsoup.parser.Tag;

public final class TreeNodeConsumer implements Consumer {
    public final int kind;

    public TreeNodeConsumer(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0:
                ((LinkedForestMap.TreeEntryNode) obj).clear();
                return;
            case 1:
                LinkedForestMap.TreeEntryNode.m((LinkedForestMap.TreeEntryNode) obj);
                return;
            case 2:
                LinkedForestMap.TreeEntryNode.i((LinkedForestMap.TreeEntryNode) obj);
                return;
            case 3:
                // From this kind on the argument must be a Tag, so a tree node would fail the
                // cast.
                Tag.h((Tag) obj);
                return;
            case 4:
                Tag.f((Tag) obj);
                return;
            case 5:
                Tag.g((Tag) obj);
                return;
            case 6:
                Tag.a((Tag) obj);
                return;
            case 7:
                Tag.c((Tag) obj);
                return;
            case 8:
                Tag.k((Tag) obj);
                return;
            default:
                Tag.d((Tag) obj);
                return;
        }
    }
}

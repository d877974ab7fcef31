/*
 * Collects annotations into a list supplied by the caller. It acts as a two-argument callback
 * whose first argument must be an Integer and whose second must be an Annotation.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.function;

import cn.hutool.core.annotation.scanner.AnnotationScanner;
import cn.hutool.core.annotation.scanner.MetaAnnotationScanner;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

public final class AnnotationCollector implements BiConsumer {
    // Selects which scanner collects into the list.
    public final int switching_field;
    public final List value;

    /**
     * The list is stored by reference, so every annotation accepted here shows up in the caller's
     * own list.
     */
    public AnnotationCollector(ArrayList arrayList, int i) {
        this.switching_field = i;
        this.value = arrayList;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object t, Object u) {
        int i = this.switching_field;
        List list = this.value;
        Integer num = (Integer) t;
        Annotation annotation = (Annotation) u;
        // Both selector values take the same path and append the annotation. The Integer is only
        // cast, so a first argument of another type throws ClassCastException before anything is
        // added.
        switch (i) {
            case 0:
                list.add(annotation);
                return;
            default:
                list.add(annotation);
                return;
        }
    }
}

/*
 * Tests objects against one stored annotated element. Depending on the selector, it either asks a
 * scanner whether it supports that element or checks that an annotation differs from it.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.function;

import cn.hutool.core.annotation.scanner.AnnotationScanner;
import cn.hutool.core.annotation.scanner.MetaAnnotationScanner;
import cn.hutool.core.util.ObjectUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.util.function.Predicate;

public final class MetaAnnotationPredicate implements Predicate {
    // Selects which scanner check this instance performs.
    public final int switching_field;
    public final AnnotatedElement value;

    public MetaAnnotationPredicate(AnnotatedElement annotatedElement, int i) {
        this.switching_field = i;
        this.value = annotatedElement;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object t) {
        int i = this.switching_field;
        AnnotatedElement annotatedElement = this.value;
        // Selector 0 expects an AnnotationScanner and returns its support answer. Any other value
        // expects an Annotation and returns true when ObjectUtil.notEqual finds it unequal to the
        // stored element.
        switch (i) {
            case 0:
                return ((AnnotationScanner) t).support(annotatedElement);
            default:
                return ObjectUtil.notEqual((Annotation) t, annotatedElement);
        }
    }
}

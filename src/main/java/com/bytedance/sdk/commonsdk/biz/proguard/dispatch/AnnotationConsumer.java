/*
 * Serves as one Consumer for two unrelated callbacks. The selector set at construction picks a
 * branch, and the accepted value is passed last, after the four bound objects, each cast to the
 * type that branch needs. Selector 0 goes to a static helper on AliasLinkAnnotationPostProcessor,
 * and every other value goes to one on GenericAnnotationScanner.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dispatch;

import cn.hutool.core.annotation.AliasLinkAnnotationPostProcessor;
import cn.hutool.core.annotation.AnnotationAttribute;
import cn.hutool.core.annotation.AnnotationSynthesizer;
import cn.hutool.core.annotation.scanner.GenericAnnotationScanner;

import java.lang.annotation.Annotation;
import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * 按 selector 分派到对应的 lambda 实现
 */
public final class AnnotationConsumer implements Consumer {
    public final int selector;

    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object first;

    public AnnotationConsumer(Object first, Object second, Object third, Object fourth, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;

    }

    @Override
    public final void accept(Object that) {
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Only 0 is singled out, so 1, -1 or any other number takes the scanner branch. A bound
        // object of the wrong type fails with ClassCastException only when accept runs, not at
        // construction.
        switch (this.selector) {
            case 0: {
                AliasLinkAnnotationPostProcessor.f((AliasLinkAnnotationPostProcessor) first, (AnnotationSynthesizer) second,
                        (AnnotationAttribute) third, (BinaryOperator) fourth, (AnnotationAttribute) that);
                break;
            }
            default: {
                GenericAnnotationScanner.i((GenericAnnotationScanner) first, (BiConsumer) second, (Integer) third,
                        (Predicate) fourth, (Annotation) that);
            }
        }
    }
}

/*
 * An IntFunction used as an array generator. Every selector, 0 or otherwise, returns a new
 * Annotation array of the requested length with all slots null.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dispatch;

import cn.hutool.core.annotation.GenericSynthesizedAggregateAnnotation;
import cn.hutool.core.annotation.scanner.MethodAnnotationScanner;

import java.lang.annotation.Annotation;
import java.util.function.IntFunction;

/**
 * 按 selector 分派到对应的按长度建数组实现
 */
public final class IndexedFunction implements IntFunction {
    public final int selector;

    public IndexedFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(int size) {
        switch (this.selector) {
            case 0: {
                // A negative size throws NegativeArraySizeException, and size 0 gives an empty
                // array.
                return new Annotation[size];
            }
            default: {
                return new Annotation[size];
            }
        }
    }
}

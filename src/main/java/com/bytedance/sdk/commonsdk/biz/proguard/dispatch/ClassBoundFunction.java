package com.bytedance.sdk.commonsdk.biz.proguard.dispatch;

import cn.hutool.core.annotation.AnnotationUtil;
import cn.hutool.core.annotation.SynthesizedAggregateAnnotation;
import cn.hutool.core.convert.impl.EnumConverter;

import java.lang.annotation.Annotation;
import java.util.function.Function;

/**
 * 绑定一个 Class，按 selector 分派到对应的转换实现
 */
public final class ClassBoundFunction implements Function {
    /**
     * Selector values 0 to 3 are distinct. Anything else uses the enum conversion with the bound
     * type.
     */
    public final int selector;
    public final Class type;

    public ClassBoundFunction(Class type, int selector) {
        this.selector = selector;
        this.type = type;
    }

    @Override
    public final Object apply(Object that) {
        Object result = null;
        Class type = this.type;
        switch (this.selector) {
            case 0: {
                result = AnnotationUtil.b(type, ((SynthesizedAggregateAnnotation) that));
                break;
            }
            case 1: {
                result = AnnotationUtil.d(type, ((Annotation) that));
                break;
            }
            case 2: {
                result = AnnotationUtil.a(type, ((Annotation) that));
                break;
            }
            case 3: {
                // cast returns null for null input. It throws ClassCastException when the
                // annotation is not an instance of the bound type.
                result = type.cast(((Annotation) that));
                break;
            }
            default: {
                // In this branch the input itself must be a Class, not an instance.
                result = EnumConverter.c(type, ((Class) that));
            }
        }

        return result;
    }
}

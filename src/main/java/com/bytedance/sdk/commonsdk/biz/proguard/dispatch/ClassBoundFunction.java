/*
 * A Function bound to one Class that maps its input by selector. It can synthesize an aggregate
 * annotation to that type, get a synthesized annotation of that type from an annotation, or cast
 * an annotation to it. By default it builds a map of the type's static one-argument factory
 * methods, keyed by parameter type. Selectors 1 and 2 take the same path.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dispatch;

import cn.hutool.core.annotation.AnnotationUtil;
import cn.hutool.core.annotation.SynthesizedAggregateAnnotation;
import cn.hutool.core.convert.impl.EnumConverter;
import cn.hutool.core.util.ModifierUtil;

import java.lang.annotation.Annotation;
import java.util.Arrays;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * 绑定一个 Class，按 selector 分派到对应的转换实现
 */
public final class ClassBoundFunction implements Function {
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
                result = ((SynthesizedAggregateAnnotation) that).synthesize(type);
                break;
            }
            case 1: {
                result = AnnotationUtil.getSynthesizedAnnotation(type, ((Annotation) that));
                break;
            }
            case 2: {
                result = AnnotationUtil.getSynthesizedAnnotation(type, ((Annotation) that));
                break;
            }
            case 3: {
                // Class.cast throws ClassCastException when the annotation is not an instance of
                // the bound type, and passes null through as null.
                result = type.cast(((Annotation) that));
                break;
            }
            default: {
                // getMethods yields public methods, inherited ones included, and the filters keep
                // those that are static, return exactly the bound type, take one parameter and are
                // not named valueOf. For a type with static from(String) and valueOf(String), the
                // map holds String -> from. When two methods share a parameter type, the merge
                // keeps the one met first, and getMethods has no fixed order.
                result = Arrays.stream(type.getMethods()).filter(ModifierUtil::isStatic).filter(method -> method.getReturnType() == type)
                        .filter(method -> method.getParameterCount() == 1).filter(method -> !"valueOf".equals(method.getName()))
                        .collect(Collectors.toMap(method -> method.getParameterTypes()[0], method -> method, (first, second) -> first));
            }
        }

        return result;
    }
}

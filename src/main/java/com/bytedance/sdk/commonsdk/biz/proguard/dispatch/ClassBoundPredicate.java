/*
 * A Predicate bound to one Class that tests its input by selector. It checks whether an
 * annotation's runtime class is assignable to the type, or whether an AnnotationAttribute's
 * attribute type is assignable to it (selectors 1 and 2 alike). By default it checks whether a
 * Method returns exactly that type.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dispatch;

import cn.hutool.core.annotation.AnnotationAttribute;
import cn.hutool.core.annotation.AnnotationUtil;
import cn.hutool.core.annotation.GenericSynthesizedAnnotation;
import cn.hutool.core.convert.impl.EnumConverter;
import cn.hutool.core.util.ClassUtil;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.function.Predicate;

/**
 * 绑定一个 Class，按 selector 分派到对应的判断实现
 */
public final class ClassBoundPredicate implements Predicate {
    public final int selector;
    public final Class type;

    public ClassBoundPredicate(Class type, int selector) {
        this.selector = selector;
        this.type = type;
    }

    @Override
    public final boolean test(Object that) {
        boolean result = false;
        Class type = this.type;
        switch (this.selector) {
            case 0: {
                // A null bound type makes every input pass without the input being looked at or
                // cast.
                result = type == null || type.isAssignableFrom(((Annotation) that).getClass());
                break;
            }
            case 1: {
                result = ClassUtil.isAssignable(type, ((AnnotationAttribute) that).getAttributeType());
                break;
            }
            case 2: {
                result = ClassUtil.isAssignable(type, ((AnnotationAttribute) that).getAttributeType());
                break;
            }
            default: {
                // Compares with ==, so a subtype does not match, and neither does a primitive
                // against its wrapper, such as int against Integer.
                result = ((Method) that).getReturnType() == type;
            }
        }

        return result;
    }
}

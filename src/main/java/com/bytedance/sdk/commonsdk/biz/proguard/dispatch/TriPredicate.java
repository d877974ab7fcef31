/*
 * A Predicate that holds two bound values and tests a candidate by passing the values, with the
 * candidate last, to a static helper chosen by selector. The helpers belong to
 * CacheableSynthesizedAnnotationAttributeProcessor, MethodAnnotationScanner, TransCollection and
 * EnumUtil.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dispatch;

import cn.hutool.core.annotation.CacheableSynthesizedAnnotationAttributeProcessor;
import cn.hutool.core.annotation.SynthesizedAnnotation;
import cn.hutool.core.annotation.scanner.MethodAnnotationScanner;
import cn.hutool.core.collection.TransCollection;
import cn.hutool.core.lang.func.Func1;
import cn.hutool.core.util.EnumUtil;

import java.lang.reflect.Method;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * 绑定两个参数，按 selector 分派到对应的判断实现
 */
public final class TriPredicate implements Predicate {
    public final int selector;

    public final Object second;
    public final Object first;

    public TriPredicate(int selector, Object first, Object second) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean test(Object candidate) {
        // The variable has no initial value, and every branch, the default included, assigns it
        // before the return reads it.
        boolean result;
        Object second = this.second;
        Object first = this.first;
        switch (this.selector) {
            case 0: {
                result = CacheableSynthesizedAnnotationAttributeProcessor.b(((String) first), ((Class) second), ((SynthesizedAnnotation) candidate));
            }
            // Each break sits after its case block's closing brace but still ends that case, so no
            // branch falls through into the next.
            break;
            case 1: {
                result = MethodAnnotationScanner.l(((MethodAnnotationScanner) first), ((Method) second), ((Method) candidate));
            }
            break;
            case 2: {
                // The candidate goes on as a plain Object, so this branch accepts any element type
                // without a cast.
                result = TransCollection.d(((TransCollection) first), ((Predicate) second), candidate);
            }
            break;
            case 3: {
                // Selectors 3 and 4 both cast the candidate to Enum and pass the second value
                // uncast. They differ only in whether the first value is a Function or a Func1.
                // The Func1 form also serves every selector above 4 or below 0.
                result = EnumUtil.b(((Function) first), second, ((Enum) candidate));
            }
            break;
            default: {
                result = EnumUtil.a(((Func1) first), second, ((Enum) candidate));
            }
        }

        return result;
    }
}

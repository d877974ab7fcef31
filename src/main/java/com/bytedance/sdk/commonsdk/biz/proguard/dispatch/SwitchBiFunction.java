/*
 * Holds an opcode and two bound values; apply passes them, with its single argument, to one of
 * four static helpers. These belong to AbstractAnnotationSynthesizer, SynthesizedAnnotationProxy,
 * BeanUtil and ReferenceConcurrentMap. The result of the helper is returned as is.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dispatch;

import cn.hutool.core.annotation.AbstractAnnotationSynthesizer;
import cn.hutool.core.annotation.SynthesizedAnnotationProxy;
import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.bean.copier.CopyOptions;
import cn.hutool.core.map.ReferenceConcurrentMap;

import java.lang.ref.Reference;
import java.lang.reflect.Method;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class SwitchBiFunction
        implements Function {

    public final int opcode;
    public final Object target;
    public final Object second;

    /**
     * General constructor; the caller must supply target and second in the types that the opcode's
     * case casts them to.
     */
    public SwitchBiFunction(int opcode, Object target, Object second) {
        this.opcode = opcode;
        this.target = target;
        this.second = second;
    }

    @Override
    public Object apply(Object p1) {
        switch (opcode) {
            case 0:
                // Each case casts target, second and p1 only at call time, so wrong types fail
                // here with ClassCastException.
                return AbstractAnnotationSynthesizer.a((AbstractAnnotationSynthesizer) target, (Class) second, (Class<?>) p1);
            case 1:
                return SynthesizedAnnotationProxy.f((Method) target, (Object[]) second, (BiFunction<Method, Object[], Object>) p1);
            case 2:
                return BeanUtil.g((Class) second, (CopyOptions) target, p1);
            // Any opcode other than 0, 1 or 2 lands here, with target treated as a Function.
            default:
                return ReferenceConcurrentMap.i((Function) target, second, (Reference) p1);
        }
    }

    /**
     * Takes the class before the copy options and fixes opcode 2; case 2 then passes second ahead
     * of target to BeanUtil.
     */
    public SwitchBiFunction(Class second, CopyOptions target) {
        this.opcode = 2;
        this.second = second;
        this.target = target;
    }
}

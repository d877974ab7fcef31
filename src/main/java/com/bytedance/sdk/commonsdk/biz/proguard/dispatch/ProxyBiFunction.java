/*
 * A BiFunction bound to one SynthesizedAnnotationProxy. It treats its two arguments as a Method
 * and that method's argument array. It forwards the proxy, method and arguments to one of eleven
 * static helpers on SynthesizedAnnotationProxy chosen by selector: 0 to 9 each have their own, and
 * every other value reaches the default one.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dispatch;

import cn.hutool.core.annotation.SynthesizedAnnotationProxy;

import java.lang.reflect.Method;
import java.util.function.BiFunction;

/**
 * 绑定一个注解代理，按 selector 分派到对应的方法调用实现
 */
public final class ProxyBiFunction implements BiFunction {
    public final int selector;
    public final SynthesizedAnnotationProxy proxy;

    public ProxyBiFunction(SynthesizedAnnotationProxy proxy, int selector) {
        this.selector = selector;
        this.proxy = proxy;
    }

    @Override
    public final Object apply(Object that, Object other) {
        SynthesizedAnnotationProxy proxy = this.proxy;
        // Both casts run before the switch, so a wrong argument type fails with ClassCastException
        // whatever the selector is, while null passes both casts unchanged.
        Method method = (Method) that;
        Object[] args = (Object[]) other;
        // The selector is fixed per instance, so several instances can share one proxy and differ
        // only in which helper they reach.
        switch (this.selector) {
            case 0: {
                return SynthesizedAnnotationProxy.i(proxy, method, args);
            }
            case 1: {
                return SynthesizedAnnotationProxy.c(proxy, method, args);
            }
            case 2: {
                return SynthesizedAnnotationProxy.k(proxy, method, args);
            }
            case 3: {
                return SynthesizedAnnotationProxy.e(proxy, method, args);
            }
            case 4: {
                return SynthesizedAnnotationProxy.j(proxy, method, args);
            }
            case 5: {
                return SynthesizedAnnotationProxy.g(proxy, method, args);
            }
            case 6: {
                return SynthesizedAnnotationProxy.a(proxy, method, args);
            }
            case 7: {
                return SynthesizedAnnotationProxy.h(proxy, method, args);
            }
            case 8: {
                return SynthesizedAnnotationProxy.m(proxy, method, args);
            }
            case 9: {
                return SynthesizedAnnotationProxy.n(proxy, method, args);
            }
            default: {
                // Any selector outside 0 to 9, negative ones included, lands here.
                return SynthesizedAnnotationProxy.d(proxy, method, args);
            }
        }
    }
}

/*
 * A Supplier that holds three values and defers a call until get. Selector 0 passes them to a
 * static helper on SynthesizedAnnotationProxy, cast as the proxy, a Method and an argument array.
 * Any other selector passes them to a static helper on Supplier2.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dispatch;

import cn.hutool.core.annotation.SynthesizedAnnotationProxy;
import cn.hutool.core.lang.func.Supplier2;

import java.lang.reflect.Method;
import java.util.function.Supplier;

/**
 * 绑定三个参数，按 selector 分派到对应的延迟取值实现
 */
public final class DeferredSupplier implements Supplier {
    public final int selector;

    public final Object second;
    public final Object third;
    public final Object first;

    public DeferredSupplier(int selector, Object first, Object second, Object third) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object get() {
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (this.selector) {
            case 0: {
                return SynthesizedAnnotationProxy.l(((SynthesizedAnnotationProxy) first),
                        ((Method) second), ((Object[]) third));
            }
            default: {
                // Only the first value is cast here. The second and third go on as plain Objects,
                // so their types are not checked at this point.
                return Supplier2.a(((Supplier2) first), second, third);
            }
        }

    }
}

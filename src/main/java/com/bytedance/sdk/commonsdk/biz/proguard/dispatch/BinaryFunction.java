/*
 * A BiFunction whose behaviour is fixed by the selector: 0 always throws
 * UnsupportedOperationException, 1 adds two Longs, and any other value calls peek on an Opt with
 * the second argument as the Consumer.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dispatch;

import cn.hutool.core.annotation.SynthesizedAnnotationProxy;
import cn.hutool.core.lang.Opt;

import java.lang.reflect.Method;
import java.util.function.BiFunction;
import java.util.function.Consumer;

/**
 * 按 selector 分派到对应的二元函数实现
 */
public final class BinaryFunction implements BiFunction {

    public final int selector;

    public BinaryFunction(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (this.selector) {
            case 0: {
                throw new UnsupportedOperationException("proxied annotation can not reset attributes");
            }
            case 1: {
                // Unboxing makes a null operand throw NullPointerException, and the sum wraps on
                // overflow, so Long.MAX_VALUE plus 1 gives Long.MIN_VALUE.
                return Long.sum(((Long) first), ((Long) second));
            }
            default: {
                return ((Opt) first).peek((Consumer) second);
            }
        }
    }
}

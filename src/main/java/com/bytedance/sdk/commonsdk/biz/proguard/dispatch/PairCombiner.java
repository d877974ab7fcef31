/*
 * A BinaryOperator that merges two values by selector. It can wrap two AnnotationAttributes in an
 * aliased or force-aliased attribute, merge two StringJoiners, or add two Doubles. Other selectors
 * pass both values to static helpers on Hashids, CollStreamUtil, EnumConverter, Opt, MapUtil and
 * CollectorUtil.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dispatch;

import cn.hutool.core.annotation.AliasedAnnotationAttribute;
import cn.hutool.core.annotation.AnnotationAttribute;
import cn.hutool.core.annotation.ForceAliasedAnnotationAttribute;
import cn.hutool.core.codec.Hashids;
import cn.hutool.core.collection.CollStreamUtil;
import cn.hutool.core.convert.impl.EnumConverter;
import cn.hutool.core.lang.Opt;
import cn.hutool.core.map.MapUtil;
import cn.hutool.core.stream.CollectorUtil;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.StringJoiner;
import java.util.function.BinaryOperator;

/**
 * 按 selector 分派到对应的二元合并实现
 */
public final class PairCombiner implements BinaryOperator {
    public final int selector;

    public PairCombiner(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object apply(Object left, Object right) {
        switch (this.selector) {
            case 0: {
                // Left goes in as the first constructor argument and right as the second, so the
                // operand order matters here and in selector 1.
                return new AliasedAnnotationAttribute(((AnnotationAttribute) left), ((AnnotationAttribute) right));
            }
            case 1: {
                return new ForceAliasedAnnotationAttribute(((AnnotationAttribute) left), ((AnnotationAttribute) right));
            }
            case 2: {
                return Hashids.b(((Integer) left), ((Integer) right));
            }
            case 3: {
                return CollStreamUtil.d(left, right);
            }
            case 4: {
                return EnumConverter.b(((Method) left), ((Method) right));
            }
            case 5: {
                return Opt.a(((Opt) left), ((Opt) right));
            }
            case 6: {
                return MapUtil.g(left, right);
            }
            case 7: {
                // StringJoiner.merge appends the right joiner's content, without its prefix and
                // suffix, to the left joiner and returns the left one. The left joiner is
                // therefore changed in place, and selector 9 does the same.
                return ((StringJoiner) left).merge(((StringJoiner) right));
            }
            case 8: {
                return CollectorUtil.f(((Map) left), ((Map) right));
            }
            case 9: {
                return ((StringJoiner) left).merge(((StringJoiner) right));
            }
            default: {
                // Both operands are unboxed, so a null throws NullPointerException. As an example,
                // 1.5 and 2.25 give 3.75.
                return Double.sum(((Double) left).doubleValue(), ((Double) right).doubleValue());
            }
        }

    }
}

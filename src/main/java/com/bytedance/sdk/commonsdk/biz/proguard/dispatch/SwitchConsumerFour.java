/*
 * Binds three values and an opcode. accept passes them, with the accepted value, to one static
 * helper from AliasLinkAnnotationPostProcessor, GenericBuilder, CollUtil or ZipReader, chosen by
 * the opcode. Casts happen per call, so the bound values must match the chosen case.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dispatch;

import cn.hutool.core.annotation.AliasLinkAnnotationPostProcessor;
import cn.hutool.core.annotation.AnnotationAttribute;
import cn.hutool.core.annotation.SynthesizedAnnotation;
import cn.hutool.core.builder.GenericBuilder;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.compress.ZipReader;
import cn.hutool.core.lang.Filter;
import cn.hutool.core.lang.func.Consumer3;

import java.io.File;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.BinaryOperator;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.zip.ZipEntry;

public final class SwitchConsumerFour
        implements Consumer {

    public final int opcode;

    public final Object target;

    public final Object second;

    public final Object third;

    /**
     * General constructor; the bound values must match the casts of the case their opcode selects.
     */
    public SwitchConsumerFour(int opcode, Object target, Object second, Object third) {
        this.opcode = opcode;
        this.target = target;
        this.second = second;
        this.third = third;
    }

    @Override
    public void accept(Object p1) {
        switch (opcode) {
            case 0:
                // The helper receives target, then third, then second: the BinaryOperator sits in
                // third even though it is the helper's second argument.
                AliasLinkAnnotationPostProcessor.d((AnnotationAttribute) target,
                        (BinaryOperator<Object>) third,
                        (AnnotationAttribute) second, (SynthesizedAnnotation) p1);
                break;
            case 1:
                GenericBuilder.a((Consumer3<String, Integer, Integer>) target, second, third, p1);
                break;
            case 2:
                CollUtil.e((Map<Integer, Object>) target, (Function<Object, Integer>) second,
                        (BiConsumer<Object, Object>) third, p1);
                break;
            // Any opcode other than 0, 1 or 2 lands here: target must be a ZipReader, second a
            // Filter over entries, third a File, and each accepted value a ZipEntry.
            default:
                ZipReader.a((ZipReader) target, (Filter<ZipEntry>) second, (File) third, (ZipEntry) p1);
        }
    }

    /**
     * Fixes opcode 0 and stores the operator in third. Swapping the two attribute arguments swaps
     * which attribute the helper receives first.
     */
    public SwitchConsumerFour(BinaryOperator third, AnnotationAttribute target, AnnotationAttribute second) {
        this.opcode = 0;
        this.target = target;
        this.third = third;
        this.second = second;
    }
}

/*
 * Binds an opcode and three values at construction; accept then forwards those values, with its
 * own two arguments, to a static helper chosen by the opcode. The helpers cover annotation
 * post-processing, aggregate annotations, the generic scanner, map conversion and a collector
 * step. The default case instead folds keys to lower case and records each new one in a set and a
 * map that stay shared across calls.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dispatch;

import cn.hutool.core.annotation.AbstractLinkAnnotationPostProcessor;
import cn.hutool.core.annotation.AnnotationAttribute;
import cn.hutool.core.annotation.AnnotationSynthesizer;
import cn.hutool.core.annotation.GenericSynthesizedAggregateAnnotation;
import cn.hutool.core.annotation.SynthesizedAnnotation;
import cn.hutool.core.annotation.scanner.GenericAnnotationScanner;
import cn.hutool.core.convert.ConverterRegistry;
import cn.hutool.core.convert.impl.MapConverter;
import cn.hutool.core.stream.CollectorUtil;

import com.bytedance.sdk.commonsdk.biz.proguard.comparator.StringComparators;

import java.lang.annotation.Annotation;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * @see ForestMapBiConsumer 功能类似
 */
public final class SwitchBiConsumer
        implements BiConsumer {

    /**
     * Opcodes 0 to 4 call the helpers; every other value runs the key-folding branch in default.
     */
    public final int opcode;

    public final Object target;

    public final Object second;

    public final Object third;

    public SwitchBiConsumer(int opcode, Object target, Object second, Object third) {
        this.opcode = opcode;
        this.target = target;
        this.second = second;
        this.third = third;
    }

    @Override
    public void accept(Object p1, Object p2) {
        // Bound values are cast only inside accept, so a wrongly typed target, second or third
        // goes unnoticed at construction. It surfaces as ClassCastException on the first accept
        // with that opcode.
        switch (opcode) {
            case 0:
                AbstractLinkAnnotationPostProcessor.b((AbstractLinkAnnotationPostProcessor) target, (AnnotationSynthesizer) second, (SynthesizedAnnotation) third, (String) p1, (AnnotationAttribute) p2);
                break;
            case 1:
                GenericSynthesizedAggregateAnnotation.e((GenericSynthesizedAggregateAnnotation) target, (Map<String, Integer>) second, (Annotation) third, (Integer) p1, (Annotation) p2);
                break;
            case 2:
                GenericAnnotationScanner.g((GenericAnnotationScanner) target, (BiConsumer<GenericAnnotationScanner, Class<?>>) second,
                        (Predicate<Class<?>>) third, (Integer) p1, (List<Class<?>>) p2);
                break;
            case 3:
                MapConverter.a((MapConverter) target, (ConverterRegistry) second, (Map) third, p1, p2);
                break;
            case 4:
                CollectorUtil.l((Function) target,
                        (Supplier) second,
                        (BiConsumer) third, (Map) p1, p2);
                break;
            default:
                // 按小写键去重，只保留首次出现的值
                Locale locale = (Locale) target;
                TreeSet<String> keys = (TreeSet<String>) second;
                Map<String, Integer> map = (Map<String, Integer>) third;

                String key = (String) p1;
                Integer val = (Integer) p2;
                final Comparator c = StringComparators.ORDER;
                // The locale decides which keys collide: under Locale.ROOT both "Title" and
                // "TITLE" become "title", but under a Turkish locale "TITLE" becomes "tıtle" with
                // a dotless i and stays distinct. A null key throws NullPointerException here.
                final String mapKey = key.toLowerCase(locale);
                // Trace with Locale.ROOT: ("Name", 1) adds "name" and puts name=1; ("NAME", 2)
                // gets false from add, so the map keeps name=1.
                if (keys.add(mapKey)) {
                    map.put(mapKey, val);
                }
        }
    }
}

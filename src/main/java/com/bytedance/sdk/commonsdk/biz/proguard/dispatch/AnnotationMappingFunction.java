/*
 * Maps one input to one output, with the mapping fixed by the opcode given at construction. apply
 * casts the input to the type its case expects and returns a property or derived value: orders,
 * attribute values, distances and annotation types from Hutool annotation types, method names and
 * annotations, streams over lists and arrays, lambda field names, and elements of small arrays. A
 * few cases ignore the input and return a constant-true predicate or a new list. The only state is
 * the final opcode, so one instance can be reused for any number of calls.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dispatch;

import cn.hutool.core.annotation.Alias;
import cn.hutool.core.annotation.AnnotationAttribute;
import cn.hutool.core.annotation.AnnotationUtil;
import cn.hutool.core.annotation.Hierarchical;
import cn.hutool.core.annotation.SynthesizedAnnotation;
import cn.hutool.core.annotation.SynthesizedAnnotationPostProcessor;
import cn.hutool.core.annotation.scanner.AbstractTypeAnnotationScanner;
import cn.hutool.core.annotation.scanner.AnnotationScanner;
import cn.hutool.core.annotation.scanner.ElementAnnotationScanner;
import cn.hutool.core.annotation.scanner.FieldAnnotationScanner;
import cn.hutool.core.annotation.scanner.GenericAnnotationScanner;
import cn.hutool.core.annotation.scanner.MetaAnnotationScanner;
import cn.hutool.core.codec.Hashids;
import cn.hutool.core.collection.IterUtil;
import cn.hutool.core.lang.func.Func1;
import cn.hutool.core.lang.func.LambdaUtil;
import cn.hutool.core.map.TreeEntry;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Stream;

/**
 * @see SwitchMappingFunction 类似，但无入参
 */
public final class AnnotationMappingFunction
        implements Function {

    /**
     * Selects the branch in apply; any value outside 0 to 28 falls to default and returns the
     * input unchanged, exactly as case 27 does.
     */
    public final int opcode;

    public AnnotationMappingFunction(int opcode) {
        this.opcode = opcode;
    }

    @Override
    public Object apply(Object p0) {
        // Each case casts p0 to its own type, so the caller must pair the opcode with a matching
        // input; a mismatch throws ClassCastException at the cast.
        switch (opcode) {
            case 0:
                return ((SynthesizedAnnotationPostProcessor) p0).order();
            case 1:
                return ((TreeEntry<String, AnnotationAttribute>) p0).getValue();
            case 2:
                return ((Alias) p0).value();
            case 3:
                return AnnotationUtil.aggregatingFromAnnotationWithMeta((Annotation[]) p0);
            case 4:
                return ((SynthesizedAnnotation) p0).getAnnotation();
            case 5:
                return ((SynthesizedAnnotation) p0).getAnnotation();
            case 6:
                return ((AnnotationAttribute) p0).getValue();
            case 7:
                return ((AnnotationAttribute) p0).getValue();
            case 8:
                return ((Method) p0).getName();
            case 9:
                return ((Hierarchical) p0).getVerticalDistance();
            case 10:
                return ((Hierarchical) p0).getHorizontalDistance();
            case 11:
                return ((SynthesizedAnnotationPostProcessor) p0).order();
            // Cases 12 and 14 to 18 never read p0 and each returns a predicate whose test is true
            // for every annotation.
            case 12:
                return (Predicate<Annotation>) annotation -> true;
            case 13:
                // A null list throws NullPointerException here, since stream is called on it
                // directly.
                return ((List) p0).stream();
            case 14:
                return (Predicate<Annotation>) annotation -> true;
            case 15:
                return (Predicate<Annotation>) annotation -> true;
            case 16:
                return (Predicate<Annotation>) annotation -> true;
            case 17:
                return (Predicate<Annotation>) annotation -> true;
            case 18:
                return (Predicate<Annotation>) annotation -> true;
            case 19:
                return ((Annotation) p0).annotationType();
            case 20:
                return ((Method) p0).getAnnotations();
            case 21:
                return Stream.of((Annotation[]) p0);
            case 22:
                return LambdaUtil.getFieldName((Func1<?, ?>) p0);
            // Unboxes the Character, so null throws NullPointerException; for example 'a' gives
            // "a".
            case 23:
                return Character.toString(((Character) p0).charValue());
            // Cases 24 and 25 read slots 0 and 1 of an Object array: for {'x', 7} case 24 returns
            // 'x' and case 25 returns 7. A shorter array throws ArrayIndexOutOfBoundsException,
            // and a slot of another type throws ClassCastException.
            case 24:
                return (Character) ((Object[]) p0)[0];
            case 25:
                return (Integer) ((Object[]) p0)[1];
            // Case 26 never returns a value: every call throws IllegalArgumentException whatever
            // the input.
            case 26:
                throw new IllegalArgumentException("Invalid alphabet for hash");
            case 27:
                return p0;
            // Case 28 ignores its input and returns a new empty ArrayList on each call.
            case 28:
                return new ArrayList<>();
            default:
                return p0;
        }
    }
}

/*
 * A Predicate that picks one of many yes/no tests by selector and applies it to the input, after
 * casting the input to the type that test expects. The tests cover non-empty annotation arrays,
 * non-null values, annotation attribute methods, static methods and blank characters. Other
 * selectors call static helpers on the annotation scanners, EnumConverter,
 * LinkedForestMap.TreeEntryNode and CsvParser. Pairs 1 and 2, 3 and 4, and 17 and 18 behave alike.
 * Every selector outside 0 to 25 takes the ParamValue null check.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dispatch;

import cn.hutool.core.annotation.AnnotationUtil;
import cn.hutool.core.annotation.scanner.AbstractTypeAnnotationScanner;
import cn.hutool.core.annotation.scanner.AnnotationScanner;
import cn.hutool.core.annotation.scanner.ElementAnnotationScanner;
import cn.hutool.core.annotation.scanner.FieldAnnotationScanner;
import cn.hutool.core.annotation.scanner.GenericAnnotationScanner;
import cn.hutool.core.annotation.scanner.MetaAnnotationScanner;
import cn.hutool.core.annotation.scanner.MethodAnnotationScanner;
import cn.hutool.core.annotation.scanner.TypeAnnotationScanner;
import cn.hutool.core.convert.impl.EnumConverter;
import cn.hutool.core.map.LinkedForestMap;
import cn.hutool.core.text.csv.CsvParser;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.CharUtil;
import cn.hutool.core.util.ModifierUtil;

import com.bytedance.sdk.commonsdk.biz.proguard.params.ParamValue;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.Objects;
import java.util.function.Predicate;

/**
 * 按 selector 分派到对应的判断实现
 */
public final class PredicateRouter implements Predicate {
    public final int selector;

    public PredicateRouter(int selector) {
        this.selector = selector;
    }

    @Override
    public final boolean test(Object that) {
        boolean result = false;
        // Each cast happens inside its own branch, so an input of the wrong kind for the selector
        // throws ClassCastException at test time rather than returning false.
        switch (this.selector) {
            case 0: {
                // True only for a non-null array with at least one element, so both null and a
                // zero-length array give false.
                result = ArrayUtil.isNotEmpty((Annotation[]) that);
                break;
            }
            case 1: {
                // The cast only checks the type, so null gives false and any annotation gives
                // true.
                result = Objects.nonNull((Annotation) that);
                break;
            }
            case 2: {
                result = Objects.nonNull((Annotation) that);
                break;
            }
            case 3: {
                result = AnnotationUtil.isAttributeMethod((Method) that);
                break;
            }
            case 4: {
                result = AnnotationUtil.isAttributeMethod((Method) that);
                break;
            }
            case 5: {
                // From here to selector 16, the cast input is handed to a scanner helper and its
                // boolean is returned unchanged.
                result = AbstractTypeAnnotationScanner.h((Annotation) that);
                break;
            }
            case 6: {
                result = AnnotationScanner.b((Annotation) that);
                break;
            }
            case 7: {
                result = ElementAnnotationScanner.g((Annotation) that);
                break;
            }
            case 8: {
                result = FieldAnnotationScanner.h((Annotation) that);
                break;
            }
            case 9: {
                // Selectors 9, 10, 14 and 16 cast to Class, while 15 casts to Method, so the input
                // must match the cast before the helper is reached.
                result = GenericAnnotationScanner.j(((Class) that));
                break;
            }
            case 10: {
                result = GenericAnnotationScanner.h(((Class) that));
                break;
            }
            case 11: {
                result = GenericAnnotationScanner.k(((Annotation) that));
                break;
            }
            case 12: {
                result = MetaAnnotationScanner.h(((Annotation) that));
                break;
            }
            case 13: {
                result = MetaAnnotationScanner.k(((Annotation) that));
                break;
            }
            case 14: {
                result = MethodAnnotationScanner.i(((Class) that));
                break;
            }
            case 15: {
                result = MethodAnnotationScanner.j(((Method) that));
                break;
            }
            case 16: {
                result = TypeAnnotationScanner.i(((Class) that));
                break;
            }
            case 17: {
                // No cast is made here, so any non-null object of any type passes.
                result = Objects.nonNull(that);
                break;
            }
            case 18: {
                result = Objects.nonNull(that);
                break;
            }
            case 19: {
                // Only the static modifier is read, so any instance method gives false whatever it
                // returns.
                result = ModifierUtil.isStatic((Method) that);
                break;
            }
            case 20: {
                result = EnumConverter.e(((Method) that));
                break;
            }
            case 21: {
                result = EnumConverter.g(((Method) that));
                break;
            }
            case 22: {
                result = LinkedForestMap.TreeEntryNode.n(((LinkedForestMap.TreeEntryNode) that));
                break;
            }
            case 23: {
                result = LinkedForestMap.TreeEntryNode.c(((LinkedForestMap.TreeEntryNode) that));
                break;
            }
            case 24: {
                // The Character is unboxed first, so a null input throws NullPointerException
                // before CharUtil.isBlankChar is reached.
                result = CharUtil.isBlankChar(((Character) that).charValue());
                break;
            }
            case 25: {
                // Unlike selector 24, the Character is passed boxed, so a null is handed on to
                // CsvParser without being checked here.
                result = CsvParser.b(((Character) that));
                break;
            }
            default: {
                // Apart from the cast to ParamValue, this matches selector 17, so a non-null value
                // of another type throws ClassCastException instead of returning false.
                result = Objects.nonNull((ParamValue) that);
            }
        }

        return result;
    }
}

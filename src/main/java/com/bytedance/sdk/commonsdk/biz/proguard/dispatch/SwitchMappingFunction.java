/*
 * Binds one target and an opcode. apply casts target and its input to the types that case expects
 * and returns the result of the selected call. The calls cover Hutool annotation linking and
 * synthesis, forest map lookups, field comparison, number and primitive conversion to text, class
 * loading, caching, lambda and type mapping, map entries, enum functions, and Material
 * color-utility calls on palettes, Hct values and schemes. Fields are final, so the mapping never
 * changes after construction.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dispatch;

import cn.hutool.core.annotation.AbstractLinkAnnotationPostProcessor;
import cn.hutool.core.annotation.AnnotationAttribute;
import cn.hutool.core.annotation.AnnotationSynthesizer;
import cn.hutool.core.annotation.GenericSynthesizedAnnotation;
import cn.hutool.core.annotation.SynthesizedAnnotation;
import cn.hutool.core.annotation.SynthesizedAnnotationProxy;
import cn.hutool.core.comparator.FieldComparator;
import cn.hutool.core.convert.impl.NumberConverter;
import cn.hutool.core.convert.impl.PrimitiveConverter;
import cn.hutool.core.lang.ResourceClassLoader;
import cn.hutool.core.lang.SimpleCache;
import cn.hutool.core.lang.func.Func1;
import cn.hutool.core.lang.func.LambdaUtil;
import cn.hutool.core.lang.reflect.ActualTypeMapperPool;
import cn.hutool.core.map.ForestMap;
import cn.hutool.core.map.LinkedForestMap;
import cn.hutool.core.map.MapUtil;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.color.utilities.TemperatureCache;
import com.google.android.material.color.utilities.TonalPalette;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

public final class SwitchMappingFunction
        implements Function {

    /**
     * Opcodes 0 to 17 pick explicit cases; every other value falls to the TemperatureCache call. A
     * wrong opcode therefore does not fail early: it throws ClassCastException unless target
     * happens to be a TemperatureCache.
     */
    public final int opcode;
    public final Object target;

    public SwitchMappingFunction(Object target, int opcode) {
        this.opcode = opcode;
        this.target = target;
    }

    @Override
    public Object apply(Object p0) {
        switch (opcode) {
            case 0:
                return AbstractLinkAnnotationPostProcessor.c((AnnotationAttribute) target, (AnnotationAttribute) p0);
            case 1:
                // Looks up p0 as a key in the bound forest map and returns its root node.
                return ((ForestMap) target).getRootNode((String) p0);
            case 2:
                return ((AnnotationSynthesizer) target).getSynthesizedAnnotation((Class<? extends Annotation>) p0);
            case 3:
                // Plain Map.get, so a class with no entry in the bound map yields null rather than
                // an exception.
                return ((Map<Class<?>, SynthesizedAnnotation>) target).get((Class<?>) p0);
            case 4:
                return GenericSynthesizedAnnotation.a((GenericSynthesizedAnnotation) target, (Method) p0);
            case 5:
                return SynthesizedAnnotationProxy.b((SynthesizedAnnotationProxy) target, (Method) p0);
            case 6:
                return FieldComparator.a((Field) target, p0);
            case 7:
                // Cases 7 and 8 call convertToStr on the converter bound as target and return the
                // text it produces.
                return ((NumberConverter) target).convertToStr(p0);
            case 8:
                return ((PrimitiveConverter) target).convertToStr(p0);
            case 9:
                return ResourceClassLoader.a((ResourceClassLoader) target, (String) p0);
            case 10:
                return SimpleCache.d((SimpleCache) target, (Map.Entry) p0);
            case 11:
                return LambdaUtil.a((Serializable) target, (String) p0);
            case 12:
                return ActualTypeMapperPool.a((Type) target, (Type) p0);
            case 13:
                return LinkedForestMap.a((LinkedForestMap) target, (Map.Entry) p0);
            case 14:
                return MapUtil.d((BiFunction) target, (Map.Entry) p0);
            case 15:
                // The input is cast to Enum, so any non-enum value throws ClassCastException
                // before the bound function runs.
                return ((Func1) target).callWithRuntimeException((Enum) p0);
            case 16:
                // Cases 16 and 17 both take a DynamicScheme as input, with a TonalPalette or an
                // Hct bound as target respectively.
                return DynamicColor.b((TonalPalette) target, (DynamicScheme) p0);
            case 17:
                return DynamicColor.a((Hct) target, (DynamicScheme) p0);
            default:
                return TemperatureCache.a((TemperatureCache) target, (Hct) p0);
        }
    }
}

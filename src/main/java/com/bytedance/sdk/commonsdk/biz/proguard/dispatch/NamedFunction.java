/*
 * A Function bound to one name that reads the value of that name from its input. Depending on the
 * selector, it reads an attribute of a SynthesizedAnnotation, a field through BeanUtil, a Map
 * entry or reflected field, or a bean property cast to Comparable. Selectors 1 and 2 behave alike.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.dispatch;

import cn.hutool.core.annotation.CacheableSynthesizedAnnotationAttributeProcessor;
import cn.hutool.core.annotation.SynthesizedAnnotation;
import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.comparator.PropertyComparator;
import cn.hutool.core.util.ReflectUtil;

import java.util.Map;
import java.util.function.Function;

/**
 * 绑定一个名称，按 selector 分派到对应的取值实现
 */
public final class NamedFunction implements Function {
    public final int selector;
    public final String name;

    public NamedFunction(String name, int selector) {
        this.selector = selector;
        this.name = name;
    }

    @Override
    public final Object apply(Object that) {
        String name = this.name;
        switch (this.selector) {
            case 0: {
                return ((SynthesizedAnnotation) that).getAttributeValue(name);
            }
            case 1: {
                return BeanUtil.getFieldValue(that, name);
            }
            case 2: {
                return BeanUtil.getFieldValue(that, name);
            }
            case 3: {
                // A Map is looked up by key rather than by field, so a Map with no such key yields
                // null instead of a field of the map object.
                return that instanceof Map ? ((Map) that).get(name) : ReflectUtil.getFieldValue(that, name);
            }
            default: {
                // The cast throws ClassCastException when the property value is not Comparable,
                // while a null value passes the cast.
                return (Comparable) BeanUtil.getProperty(that, name);
            }
        }
    }
}

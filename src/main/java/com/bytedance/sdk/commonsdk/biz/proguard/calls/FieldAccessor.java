package com.bytedance.sdk.commonsdk.biz.proguard.calls;

import java.lang.reflect.Field;

/**
 * Marker type; all behaviour comes from AccessorBase.
 */
public final class FieldAccessor extends AccessorBase implements Marker {
    /**
     * 构造函数，根据反射获取的 <Field> 构建一个 <FieldAccessor> 对象
     * @param field 反射获取的字段
     * @param requireStatic 传给父类的标志
     */
    public FieldAccessor(Field field, boolean requireStatic) {
        // requireStatic is passed through unchanged.
        super(field, requireStatic);
    }
}

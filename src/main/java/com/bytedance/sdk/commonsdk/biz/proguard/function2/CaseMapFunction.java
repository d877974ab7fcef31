/*
 * Turns a CharSequence key into camel case when kind is 0 and into lower case for any other kind.
 * Anything else, null included, is returned unchanged.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.function2;

import cn.hutool.core.map.CamelCaseMap;
import cn.hutool.core.map.CaseInsensitiveMap;
import cn.hutool.core.util.StrUtil;

import java.io.Serializable;
import java.util.function.Function;

public final class CaseMapFunction implements Function, Serializable {
    public final int kind;

    public CaseMapFunction(int i) {
        this.kind = i;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 0:
                return obj instanceof CharSequence ? StrUtil.toCamelCase(obj.toString()) : obj;
            default:
                // toLowerCase here uses the default locale.
                return obj instanceof CharSequence ? obj.toString().toLowerCase() : obj;
        }
    }
}

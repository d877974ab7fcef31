/*
 * Declares one shared INT instance named "Int", a PrimitiveType built with
 * IntTypeSelector.INSTANCE.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.util5;

import kotlin.jvm.functions.Function1;

public final class IntType extends PrimitiveType {
    public static final IntType INT = new IntType("Int", IntTypeSelector.INSTANCE);

    public IntType(String name, Function1 function) {
        super(name, function);
    }
}

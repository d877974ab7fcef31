/*
 * Declares one shared BOOLEAN instance named "Boolean", a PrimitiveType built with
 * BooleanTypeSelector.INSTANCE.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.util5;

import kotlin.jvm.functions.Function1;

public final class BooleanType extends PrimitiveType {
    public static final BooleanType BOOLEAN = new BooleanType("Boolean", BooleanTypeSelector.INSTANCE);

    public BooleanType(String name, Function1 function) {
        super(name, function);
    }
}

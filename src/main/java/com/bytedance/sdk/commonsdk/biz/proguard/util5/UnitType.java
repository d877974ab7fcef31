/*
 * Declares one shared UNIT instance named "Unit", a PrimitiveType built with
 * UnitTypeSelector.INSTANCE.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.util5;

import kotlin.jvm.functions.Function1;

public final class UnitType extends PrimitiveType {
    public static final UnitType UNIT = new UnitType("Unit", UnitTypeSelector.INSTANCE);

    public UnitType(String name, Function1 function) {
        super(name, function);
    }
}

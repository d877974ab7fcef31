/*
 * Holds the primitive-to-array type mappings that TypeProvider builds, plus a mutable extra map.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.types;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public final class TypeMappings {
    /**
     * Non-final and not set by the constructor, so it stays null until assigned elsewhere.
     */
    public Map extra;
    /**
     * Keyed by PrimitiveType, as built by TypeProvider.
     */
    public final Map primitiveToArray;
    public final Map arrayToPrimitive;

    public TypeMappings(EnumMap primitiveToArray, HashMap primitiveToBoxed, HashMap boxedToPrimitive) {
        this.primitiveToArray = primitiveToArray;
        // The third argument fills arrayToPrimitive. The second argument is not stored.
        this.arrayToPrimitive = boxedToPrimitive;
    }
}
